// Stand-in for the engine's vector.
package com.nornetor.core.math.geom;

public class Vector {
	public final float[] values;

	public Vector(float[] values) {
		this.values = values;
	}

	/** A copy with its own values; null for null. */
	public static Vector copyOf(Vector v) {
		return v == null ? null : new Vector(v.values.clone());
	}
}
