// Stand-in for the engine's seeded random numbers and clamp.
package com.nornetor.c.q;

import java.util.Random;

public final class SeededRandom {
	private static final Random RANDOM = new Random();

	private SeededRandom() {
	}

	/** Seeds the numbers. */
	public static void a(int seed) {
		RANDOM.setSeed(seed);
	}

	/** A value in [0, n). */
	public static int b(int n) {
		return RANDOM.nextInt(n);
	}

	/** From a to b by t. */
	public static float c(float a, float b, float t) {
		return a + (b - a) * t;
	}

	/** value clamped to [min, max]. */
	public static float a(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}
}
