// Stand-in for the engine's store of named int statistics.
package com.nornetor.core.stats;

import java.util.HashMap;

public class StatStore {
	private final HashMap<String, Integer> values = new HashMap<>();

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public int getInt(String key, int defaultValue) {
		Integer value = values.get(key);
		return value != null ? value : defaultValue;
	}

	/** Adds 1 to the value, which starts at 0. */
	public void increment(String key) {
		putInt(key, getInt(key, 0) + 1);
	}
}
