// Stand-in for the engine's bounds as widgets read them.
package com.nornetor.engine.math.bounds;

import com.nornetor.core.geom.box.BoundingBox;

public class Bounds extends BoundingBox {
	public Bounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public float getWidth() {
		return width();
	}

	public float getHeight() {
		return height();
	}

	public float getCenterX() {
		return centerX();
	}

	public float getCenterY() {
		return (minY + maxY) / 2;
	}

	/** The y at fraction t of the height from minY. */
	public float getY(float t) {
		return minY + t * height();
	}
}
