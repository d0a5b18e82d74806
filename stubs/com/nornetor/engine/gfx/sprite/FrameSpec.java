// Stand-in for the engine's frame spec: frames of a grid, in texture units and in pixels, at a scale (com.nornetor.c.n.c.FrameSet).
package com.nornetor.engine.gfx.sprite;

import com.nornetor.c.n.c.FrameSet;

public class FrameSpec extends FrameSet {
	public FrameSpec(CoordSystem texture, CoordSystem pixels, int index, int count) {
		super(texture, pixels, index, count);
	}

	/** The whole grid as one frame. */
	public FrameSpec(CoordSystem texture, CoordSystem pixels) {
		super(texture, pixels);
	}

	/** The whole grid as one frame, on a square texture textureSize wide. */
	public FrameSpec(CoordSystem pixels, int textureSize) {
		super(pixels.forTexture(textureSize), pixels);
	}

	/** Sets the scale; returns this spec. */
	public FrameSpec scaled(float scale) {
		this.scale = scale;
		return this;
	}
}
