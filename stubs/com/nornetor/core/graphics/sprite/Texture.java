// Stand-in for the engine's texture: the asset it is loaded from (nothing is loaded or drawn).
package com.nornetor.core.graphics.sprite;

public class Texture {
	private final String path;

	public Texture(String path) {
		this.path = path;
	}

	@Override
	public String toString() {
		return path;
	}
}
