// Stand-in for the engine's shape bounds: a box given by two or three dimensions, with its depth.
package com.nornetor.engine.math.shape;

public class Bounds extends com.nornetor.engine.math.bounds.Bounds {
	/** maxZ - minZ. */
	public float depth;

	public Bounds(float minX, float minY, float maxX, float maxY) {
		this(minX, minY, 0, maxX, maxY, 0);
	}

	public Bounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
	}

	@Override
	protected void copied() {
		depth = maxZ - minZ;
	}

	public float interpolateY(float t) {
		return getY(t);
	}
}
