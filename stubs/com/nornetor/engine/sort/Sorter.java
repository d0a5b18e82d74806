// Stand-in for the engine's sorter.
package com.nornetor.engine.sort;

public final class Sorter {
	private Sorter() {
	}

	/** Sorts keys[0..n) ascending by exchanges, telling swapper of each one. */
	public static void sort(short[] keys, int n, Swapper swapper) {
		for (int i = 1; i < n; i++) {
			for (int j = i; j > 0 && keys[j - 1] > keys[j]; j--) {
				short t = keys[j];
				keys[j] = keys[j - 1];
				keys[j - 1] = t;
				swapper.swap(j - 1, j);
			}
		}
	}
}
