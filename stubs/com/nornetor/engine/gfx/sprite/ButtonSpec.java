// Stand-in for the engine's button spec: a sprite spec with a hit area, a frame index and stretching.
package com.nornetor.engine.gfx.sprite;

import com.nornetor.engine.math.shape.Bounds;

public class ButtonSpec extends SpriteSpec {
	public ButtonSpec(int priKey, int secKey, String asset, FrameSpec frames) {
		super(priKey, secKey, asset, frames);
	}

	public ButtonSpec(int[] keys, String asset, FrameSpec frames) {
		super(keys, asset, frames);
	}

	/** The part of the sprite (in fractions of its size) that takes taps. */
	public ButtonSpec setHitArea(Bounds area) {
		return this;
	}

	public ButtonSpec setFrameIndex(int index) {
		return this;
	}

	/** The button stretches to its label. */
	public ButtonSpec stretch() {
		return this;
	}
}
