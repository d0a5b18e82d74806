// Stand-in for the engine's enumeration of k-bit subsets.
package com.nornetor.core.bits;

public final class BitCombinations {
	private BitCombinations() {
	}

	/** The lowest int with k bits set; start is the first bit. */
	public static int firstCombination(int k, int start) {
		return ((1 << k) - 1) << start;
	}

	/** The next larger int with as many bits set as bits (Gosper's hack). */
	public static int nextCombination(int k, int bits) {
		int lowest = bits & -bits;
		int ripple = bits + lowest;
		return ripple | (((bits ^ ripple) >>> 2) / lowest);
	}
}
