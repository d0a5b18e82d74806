// Stand-in for the engine's panel group: rectangles that fill a part of the area the group sits in.
package com.nornetor.engine.scene.group;

import com.nornetor.engine.gfx.sprite.RectSprite;
import com.nornetor.engine.scene.Sprite;

public interface PanelGroup extends Sprite {
	void configure(int count, boolean keep);

	/** The part of the area (fractions of its size, min then max corner) the group fills. */
	void setArea(float x0, float y0, float z0, float x1, float y1, float z1);

	void add(RectSprite rect);
}
