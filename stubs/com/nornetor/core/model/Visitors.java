// Stand-in for the engine's visitor walks.
package com.nornetor.core.model;

public final class Visitors {
	private Visitors() {
	}

	/** Visits count entries from start; returns the first result other than 0, or 0. */
	public static int visitRange(Object[] items, int start, int count, Visitor visitor) {
		for (int i = start; i < start + count; i++) {
			int result = visitor.visit(items[i]);
			if (result != 0)
				return result;
		}
		return 0;
	}
}
