// Stand-in for the engine's tinted sprite: a sprite whose colours can be set.
package com.nornetor.engine.gfx;

public interface TintedSprite {
	void setColor(int index, int color);
}
