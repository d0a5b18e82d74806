// Stand-in for the engine's button spec: a sprite spec with a hit area, a frame index and stretching.
package com.nornetor.engine.gfx.sprite;

import com.nornetor.engine.math.shape.Bounds;

public class ButtonSpec extends SpriteSpec {
	private Bounds hitArea;
	private int frameIndex;
	private boolean stretched;

	public ButtonSpec(int priKey, int secKey, String asset, FrameSpec frames) {
		super(priKey, secKey, asset, frames);
	}

	public ButtonSpec(int[] keys, String asset, FrameSpec frames) {
		super(keys, asset, frames);
	}

	/** The part of the sprite (in fractions of its size) that takes taps. */
	public ButtonSpec setHitArea(Bounds area) {
		hitArea = area;
		return this;
	}

	public ButtonSpec setFrameIndex(int index) {
		frameIndex = index;
		return this;
	}

	/** The button stretches to its label. */
	public ButtonSpec stretch() {
		stretched = true;
		return this;
	}

	public Bounds getHitArea() {
		return hitArea;
	}

	public int getFrameIndex() {
		return frameIndex;
	}

	public boolean isStretched() {
		return stretched;
	}
}
