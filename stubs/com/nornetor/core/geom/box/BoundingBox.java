// Stand-in for the engine's bounding box: the root of the bounds chain, six corner values.
package com.nornetor.core.geom.box;

/**
 * The six values live here; subclasses keep values made from them (depth, bottom), all written
 * together by set(..). After writing the six values directly, call sync to bring the rest in step.
 */
public class BoundingBox {
	public float minX, minY, minZ, maxX, maxY, maxZ;

	public BoundingBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		set(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** Sets all six values and every named copy of them. */
	public void set(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		copied();
	}

	/** Brings the subclass copies in step with the six values. */
	protected void copied() {
	}

	public float width() {
		return maxX - minX;
	}

	public float height() {
		return maxY - minY;
	}

	public float centerX() {
		return (minX + maxX) / 2;
	}
}
