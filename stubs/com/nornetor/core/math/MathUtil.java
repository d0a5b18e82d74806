// Stand-in for the engine's angle helpers.
package com.nornetor.core.math;

public final class MathUtil {
	private MathUtil() {
	}

	/** The angle from from to to, wrapped to [-pi, pi). */
	public static float angleDiff(float from, float to) {
		return wrap(to - from, (float) -Math.PI, (float) Math.PI);
	}

	/** value wrapped into [lo, hi). */
	public static float wrap(float value, float lo, float hi) {
		float span = hi - lo;
		float r = (value - lo) % span;
		if (r < 0)
			r += span;
		if (r >= span)
			r -= span;
		return lo + r;
	}
}
