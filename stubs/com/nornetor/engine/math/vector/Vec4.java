// Stand-in for the engine's four-component vector helpers.
package com.nornetor.engine.math.vector;

public final class Vec4 {
	private Vec4() {
	}

	public static float[] create() {
		return new float[4];
	}

	/** Divides x, y and z by w, leaving w 1. */
	public static void homogenize(float[] v) {
		v[0] /= v[3];
		v[1] /= v[3];
		v[2] /= v[3];
		v[3] = 1.0F;
	}
}
