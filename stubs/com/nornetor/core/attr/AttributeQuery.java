// Stand-in for the engine's attribute search.
package com.nornetor.core.attr;

import com.nornetor.core.util.ObjectTable;

public final class AttributeQuery {
	private AttributeQuery() {
	}

	/** Counts the holders in [from, to) that have every desired bit and none of the mask bits. */
	public static int find(AttributeHolder[] holders, int desired, int mask, int from, int to, ObjectTable table) {
		int count = 0;
		for (int i = from; i < to; i++) {
			int a = holders[i].getAttributes();
			if ((a & desired) == desired && (a & mask) == 0)
				count++;
		}
		return count;
	}
}
