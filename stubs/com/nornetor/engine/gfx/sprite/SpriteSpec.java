// Stand-in for the engine's sprite spec: the key pairs a sprite is made for, its atlas and its frames (com.nornetor.c.n.c.ObjectSpec).
package com.nornetor.engine.gfx.sprite;

import com.nornetor.c.n.c.FrameSet;
import com.nornetor.c.n.c.ObjectSpec;

public class SpriteSpec extends ObjectSpec {
	private final int[] keys;
	private final String asset;
	private final FrameSet[] frames;

	public SpriteSpec(int priKey, int secKey, String asset, FrameSpec frames) {
		this(new int[] { priKey, secKey }, asset, frames);
	}

	public SpriteSpec(int priKey, int secKey, String asset, FrameSpec[] frames) {
		this.keys = new int[] { priKey, secKey };
		this.asset = asset;
		this.frames = frames.clone();
	}

	/** One spec for each (primary, secondary) pair in keys. */
	public SpriteSpec(int[] keys, String asset, FrameSpec frames) {
		this.keys = keys.clone();
		this.asset = asset;
		this.frames = new FrameSet[] { frames };
	}

	/** count frames of the grid (texture, pixels) from frame 0. */
	public SpriteSpec(int priKey, int secKey, String asset, CoordSystem texture, CoordSystem pixels, int count) {
		this(priKey, secKey, asset, new FrameSpec(texture, pixels, 0, count));
	}

	/** Whether the spec is made for the key pair. */
	public boolean matches(int priKey, int secKey) {
		for (int k = 0; k + 1 < keys.length; k += 2)
			if (keys[k] == priKey && keys[k + 1] == secKey)
				return true;
		return false;
	}

	public String getAsset() {
		return asset;
	}

	/** The first frame set. */
	public FrameSet getFrames() {
		return frames[0];
	}

	@Override
	public FrameSet getFirstFrames() {
		return getFrames();
	}

	/** The material: the atlas by name. */
	@Override
	public Object getMaterial() {
		return asset;
	}
}
