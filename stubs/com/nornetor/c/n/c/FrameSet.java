// Stand-in for the engine's sprite frames: frames of a region (texture and pixel units) at a scale.
package com.nornetor.c.n.c;

public class FrameSet {
	private final RegionGrid surface, region;
	protected float scale = 1;

	/** surface is the region in texture units, region in pixels. */
	public FrameSet(RegionGrid surface, RegionGrid region, int start, int count) {
		this.surface = surface;
		this.region = region;
	}

	/** The whole region as one frame. */
	public FrameSet(RegionGrid surface, RegionGrid region) {
		this(surface, region, 0, 1);
	}

	/** The region in texture units. */
	public RegionGrid getTextureRegion() {
		return surface;
	}

	/** The region in pixels. */
	public RegionGrid getPixelRegion() {
		return region;
	}

	public float getScale() {
		return scale;
	}
}
