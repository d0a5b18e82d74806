// Stand-in for the engine's store of named int statistics.
package com.nornetor.core.stats;

import java.util.HashMap;
import java.util.Map;

import android.content.SharedPreferences;

public class StatStore {
	private final HashMap<String, Integer> values = new HashMap<>();
	private SharedPreferences kept;

	/** Keeps the values in prefs: the ints stored there are read now, and each value put is written there. */
	public void keepIn(SharedPreferences prefs) {
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet())
			if (entry.getValue() instanceof Integer)
				values.put(entry.getKey(), (Integer) entry.getValue());
		kept = prefs;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
		if (kept != null)
			kept.edit().putInt(key, value).apply();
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
