// Stand-in for the engine's list helpers.
package com.nornetor.engine.util;

public final class ListUtil {
	private ListUtil() {
	}

	/**
	 * runs holds runs back to back and lengths their lengths; returns the index of the run equal to
	 * run, or -1 if there is none.
	 */
	public static int indexOfRun(IntList runs, IntList lengths, IntList run) {
		int from = 0;
		for (int k = 0; k < lengths.size(); k++) {
			int length = lengths.get(k);
			if (length == run.size()) {
				int i = 0;
				while (i < length && runs.get(from + i) == run.get(i))
					i++;
				if (i == length)
					return k;
			}
			from += length;
		}
		return -1;
	}
}
