// Stand-in for the engine's growable list of objects.
package com.nornetor.engine.util;

import java.util.ArrayList;

public class ObjectList {
	private final ArrayList<Object> items;

	public ObjectList(int capacity, int growBy) {
		items = new ArrayList<>(capacity);
	}

	public void add(Object item) {
		items.add(item);
	}

	public int size() {
		return items.size();
	}

	public Object get(int index) {
		return items.get(index);
	}

	public void clear() {
		items.clear();
	}
}
