// Stand-in for the engine's ray.
package com.nornetor.engine.math.geom;

import com.nornetor.engine.math.matrix.AffineTransform;

public class Ray {
	public final float[] origin = new float[3];
	public final float[] direction = new float[3];

	public void set(float ox, float oy, float oz, float dx, float dy, float dz) {
		origin[0] = ox;
		origin[1] = oy;
		origin[2] = oz;
		direction[0] = dx;
		direction[1] = dy;
		direction[2] = dz;
	}

	/** Moves the origin as a point and turns the direction as a vector. */
	public void transform(AffineTransform transform) {
		float[] o = { origin[0], origin[1], origin[2], 1.0F };
		float[] d = { direction[0], direction[1], direction[2], 0.0F };
		transform.transform(o, 0, 1, 4);
		transform.transform(d, 0, 1, 4);
		set(o[0], o[1], o[2], d[0], d[1], d[2]);
	}
}
