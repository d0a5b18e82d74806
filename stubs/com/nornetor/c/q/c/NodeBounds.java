// Stand-in for the engine's node bounds: minimum and maximum corners.
package com.nornetor.c.q.c;

import com.nornetor.engine.math.geom.Bounds;

public class NodeBounds extends Bounds {
	public NodeBounds(float minX, float minY, float maxX, float maxY) {
		super(minX, minY, maxX, maxY);
	}

	public NodeBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** After the six values are written directly, brings the other names (depth, bottom) in step. */
	public void sync() {
		set(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** The extent from the origin to the far edge: maxY. */
	public float getMaxY() {
		return maxY;
	}

	/** Becomes the part of parent between fractions (x0, y0, z0) and (x1, y1, z1) of its size. */
	public void setPartOf(NodeBounds parent, float x0, float y0, float z0, float x1, float y1, float z1) {
		float w = parent.maxX - parent.minX, ht = parent.maxY - parent.minY, d = parent.maxZ - parent.minZ;
		set(parent.minX + x0 * w, parent.minY + y0 * ht, parent.minZ + z0 * d, parent.minX + x1 * w,
				parent.minY + y1 * ht, parent.minZ + z1 * d);
	}
}
