// Stand-in for the engine's shared random number source.
package com.nornetor.engine.math;

import java.util.Random;

public final class RandomSource {
	private static final Random RANDOM = new Random();

	private RandomSource() {
	}

	/** A value in [0, bound). */
	public static int nextInt(int bound) {
		return RANDOM.nextInt(bound);
	}
}
