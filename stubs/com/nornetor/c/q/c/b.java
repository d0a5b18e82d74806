// Stand-in for the engine's node bounds: minimum and maximum corners, kept in step with Bounds' fields.
package com.nornetor.c.q.c;

import com.nornetor.engine.math.geom.Bounds;

public class b extends Bounds {
	/** minX, minY, maxX, maxY: the same values as left, top, right, bottom. */
	public final float e, f, h, i;

	public b(float minX, float minY, float maxX, float maxY) {
		super(minX, minY, maxX, maxY);
		e = minX;
		f = minY;
		h = maxX;
		i = maxY;
	}

	/** Width. */
	public float k() {
		return getWidth();
	}

	/** Height. */
	public float l() {
		return getHeight();
	}

	/** The extent from the origin to the far edge: maxY. */
	public float h() {
		return i;
	}
}
