// Stand-in for the engine's sprite frames: frames of a region (texture and pixel units) at a scale.
package com.nornetor.c.n.c;

public class m {
	private final d surface, region;
	protected float scale = 1;

	/** surface is the region in texture units, region in pixels. */
	public m(d surface, d region, int start, int count) {
		this.surface = surface;
		this.region = region;
	}

	/** The whole region as one frame. */
	public m(d surface, d region) {
		this(surface, region, 0, 1);
	}

	/** The region in texture units. */
	public d b() {
		return surface;
	}

	/** The region in pixels. */
	public d c() {
		return region;
	}

	public float f() {
		return scale;
	}
}
