// Stand-in for the engine's array helpers.
package com.nornetor.engine.util;

public final class ArrayUtil {
	private ArrayUtil() {
	}

	/** Sets count entries from index from to value. */
	public static void fill(int[] array, int value, int from, int count) {
		java.util.Arrays.fill(array, from, from + count, value);
	}
}
