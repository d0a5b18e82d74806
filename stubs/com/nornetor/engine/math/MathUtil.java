// Stand-in for the engine's math helpers.
package com.nornetor.engine.math;

public final class MathUtil {
	private MathUtil() {
	}

	public static double atan(double value) {
		return Math.atan(value);
	}

	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
	}
}
