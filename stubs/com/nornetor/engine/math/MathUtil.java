// Stand-in for the engine's math helpers.
package com.nornetor.engine.math;

public final class MathUtil {
	private static final java.util.Random RANDOM = new java.util.Random();

	private MathUtil() {
	}

	/** From a to b by t. */
	public static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	/** value clamped to [min, max]. */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	/** A value in [0, 1). */
	public static float random() {
		return RANDOM.nextFloat();
	}

	public static double atan(double value) {
		return Math.atan(value);
	}

	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
	}
}
