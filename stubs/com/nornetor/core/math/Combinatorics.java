// Stand-in for the engine's combinatorics.
package com.nornetor.core.math;

public final class Combinatorics {
	private Combinatorics() {
	}

	/** The number of k-subsets of n things; 0 when k is out of range. */
	public static int choose(int n, int k) {
		if (k < 0 || k > n)
			return 0;
		long result = 1;
		for (int i = 1; i <= k; i++)
			result = result * (n - k + i) / i;
		return (int) result;
	}
}
