// Stand-in for the engine's material: the texture atlas a sprite is drawn from, by name.
package com.nornetor.c.n.c;

public class n {
	private final String atlas;

	public n(String atlas) {
		this.atlas = atlas;
	}

	public String getAtlas() {
		return atlas;
	}
}
