// Stand-in for the engine's list of objects with a capacity.
package com.nornetor.c.d;

import java.util.ArrayList;
import java.util.Arrays;

/** m() and c() are the size, i() the capacity (at least the size); a adds, e(int) gets, e() clears. */
public class ObjectVector {
	private final ArrayList<Object> items;
	private int capacity;
	private final int growBy;

	/** A list of the first count of items. */
	public ObjectVector(Object[] items, int count) {
		this.items = new ArrayList<>(Arrays.asList(items).subList(0, count));
		capacity = count;
		growBy = 0;
	}

	/** An empty list with room for capacity items, growing by growBy. */
	public ObjectVector(int capacity, int growBy) {
		items = new ArrayList<>(capacity);
		this.capacity = capacity;
		this.growBy = growBy;
	}

	/** Size. */
	public int m() {
		return items.size();
	}

	public int c() {
		return m();
	}

	/** The number of items the list has room for. */
	public int i() {
		return capacity;
	}

	/** The item at index. */
	public Object e(int index) {
		return items.get(index);
	}

	public void a(Object item) {
		if (items.size() == capacity)
			capacity += Math.max(growBy, 1);
		items.add(item);
	}

	public void e() {
		items.clear();
	}
}
