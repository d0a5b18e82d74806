// Stand-in for the engine's sprite frames (com.nornetor.c.n.c.FrameSet) with their named constructors.
package com.nornetor.core.graphics.sprite;

import com.nornetor.c.n.c.FrameSet;

public class SpriteFrames extends FrameSet {
	/** Frames start to start + count - 1 of the region's grid. */
	public SpriteFrames(TextureRegion surface, TextureRegion region, int start, int count) {
		super(surface, region, start, count);
	}

	/** Every frame of the region's grid. */
	public SpriteFrames(TextureRegion surface, TextureRegion region) {
		this(surface, region, 0, region.frameCount());
	}

	public SpriteFrames scale(float value) {
		scale = value;
		return this;
	}
}
