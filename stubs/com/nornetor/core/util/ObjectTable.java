// Stand-in for the engine's hash table of objects.
package com.nornetor.core.util;

import com.nornetor.core.data.Hasher;

import java.util.HashMap;

public class ObjectTable {
	private final HashMap<Object, Object> entries;
	public ObjectTable(int capacity, int buckets, Hasher hasher) {
		entries = new HashMap<>(Math.max(capacity, buckets));
	}

	public void clear() {
		entries.clear();
	}
}
