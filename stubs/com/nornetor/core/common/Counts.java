// Stand-in for the engine's counting helpers.
package com.nornetor.core.common;

public final class Counts {
	private Counts() {
	}

	/** Counts the non-null entries from index from up to, not including, index. */
	public static int countBefore(Object[] items, int index, int from) {
		int count = 0;
		for (int i = from; i < index; i++)
			if (items[i] != null)
				count++;
		return count;
	}
}
