// Stand-in for the engine's key list: (key, value) pairs.
package com.nornetor.engine.keys;

import com.nornetor.engine.util.IntList;

public class KeyList extends IntList {
	/** The pairs (key, value, key, value, ...). */
	public KeyList(int[] pairs) {
		super(pairs.length, 2);
		for (int v : pairs)
			add(v);
	}

	public KeyList(KeyList src) {
		super(src.size(), 2);
		addAll(src);
	}

	public static KeyList of(int key, int value) {
		return new KeyList(new int[] { key, value });
	}

	public int pairCount() {
		return size() / 2;
	}

	public int key(int pair) {
		return get(2 * pair);
	}

	public int value(int pair) {
		return get(2 * pair + 1);
	}
}
