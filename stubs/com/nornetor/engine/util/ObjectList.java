// Stand-in for the engine's growable list of objects, with a capacity.
package com.nornetor.engine.util;

import java.util.ArrayList;
import java.util.Arrays;

/** The capacity is at least the size. */
public class ObjectList {
	private final ArrayList<Object> items;
	private int capacity;
	private final int growBy;

	/** A list of the first count of items. */
	public ObjectList(Object[] items, int count) {
		this.items = new ArrayList<>(Arrays.asList(items).subList(0, count));
		capacity = count;
		growBy = 0;
	}

	/** An empty list with room for capacity items, growing by growBy. */
	public ObjectList(int capacity, int growBy) {
		items = new ArrayList<>(capacity);
		this.capacity = capacity;
		this.growBy = growBy;
	}

	/** Size. */
	public int size() {
		return items.size();
	}

	/** The number of items the list has room for. */
	public int getCapacity() {
		return capacity;
	}

	/** The item at index. */
	public Object get(int index) {
		return items.get(index);
	}

	public void add(Object item) {
		if (items.size() == capacity)
			capacity += Math.max(growBy, 1);
		items.add(item);
	}

	public void clear() {
		items.clear();
	}
}
