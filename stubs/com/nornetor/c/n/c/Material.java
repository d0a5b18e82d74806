// Stand-in for the engine's material: the texture atlas a sprite is drawn from, by name.
package com.nornetor.c.n.c;

public class Material {
	public Material(String atlas) {
	}
}
