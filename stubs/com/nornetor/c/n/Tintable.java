// Stand-in for the engine's tintable node type (a tinted sprite with the obfuscated colour setter).
package com.nornetor.c.n;

public interface Tintable extends com.nornetor.engine.gfx.TintedSprite {
	void b_(int index, int color);
}
