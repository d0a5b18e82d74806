// Stand-in for the engine's read-only list of objects.
package com.nornetor.c.d;

public class i {
	private final Object[] items;

	/** A list of the first count of items. */
	public i(Object[] items, int count) {
		this.items = java.util.Arrays.copyOf(items, count);
	}

	/** Size. */
	public int m() {
		return items.length;
	}

	/** The item at index. */
	public Object e(int index) {
		return items[index];
	}
}
