// Stand-in for the engine's environment store: named ints, colours among them (com.nornetor.core.stats.StatStore).
package com.nornetor.c.w;

import com.nornetor.core.stats.StatStore;

public class c extends StatStore {
	/** The value under the key, 0 when none. */
	public int h(String key) {
		return getInt(key, 0);
	}

	public void c(String key, int value) {
		putInt(key, value);
	}
}
