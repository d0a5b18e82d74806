// Stand-in for the engine's 2D bounds.
package com.nornetor.engine.math.geom;

/** left, top, right, bottom are minX, minY, maxX, maxY. */
public class Bounds extends com.nornetor.engine.math.shape.Bounds {
	public float bottom;

	public Bounds(float left, float top, float right, float bottom) {
		super(left, top, right, bottom);
	}

	public Bounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
	}

	@Override
	protected void copied() {
		super.copied();
		bottom = maxY;
	}

	/** The y at fraction t of the height from the top. */
	public float yAt(float t) {
		return getY(t);
	}
}
