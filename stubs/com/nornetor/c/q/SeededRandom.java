// Stand-in for the engine's seeded random numbers and clamp.
package com.nornetor.c.q;

import java.util.Random;

public final class SeededRandom {
	private static final Random RANDOM = new Random();

	private SeededRandom() {
	}

	/** Seeds the numbers. */
	public static void setSeed(int seed) {
		RANDOM.setSeed(seed);
	}

	/** A value in [0, n). */
	public static int nextInt(int n) {
		return RANDOM.nextInt(n);
	}

	/** From a to b by t. */
	public static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	/** value clamped to [min, max]. */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}
}
