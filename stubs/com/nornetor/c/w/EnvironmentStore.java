// Stand-in for the engine's environment store: named ints, colours among them (com.nornetor.core.stats.StatStore).
package com.nornetor.c.w;

import java.util.Arrays;
import java.util.HashMap;

import com.nornetor.core.stats.StatStore;

public class EnvironmentStore extends StatStore implements com.nornetor.engine.config.Theme, com.nornetor.engine.config.Config {
	/** Values other than ints (text, float lists, int lists), by key. */
	private final HashMap<String, Object> objects = new HashMap<>();

	// Config and Theme: ints and booleans share the int values (true is 1); other values are kept apart.

	/** The value under the key, 0 when none: the name the game world's trial check reads its count by. */
	public int h(String key) {
		return getInt(key, 0);
	}

	@Override
	public int getInt(String key) {
		return getInt(key, 0);
	}

	@Override
	public void setInt(String key, int value) {
		putInt(key, value);
	}

	@Override
	public int getColor(String name) {
		return getInt(name);
	}

	/** The flag under the key: the name the HUD's look-up in the store's settings reads it by. */
	public boolean l(String key) {
		return getBoolean(key);
	}

	@Override
	public boolean getBoolean(String key) {
		return getInt(key) != 0;
	}

	@Override
	public void setBoolean(String key, boolean value) {
		putInt(key, value ? 1 : 0);
	}

	@Override
	public void setValue(String key, Object value) {
		objects.put(key, value);
	}

	@Override
	public String getString(String key) {
		Object value = objects.get(key);
		return value == null ? null : value.toString();
	}

	@Override
	public void setFloat(String key, int index, float value) {
		float[] list = (float[]) objects.get(key);
		if (list == null || list.length <= index)
			list = list == null ? new float[index + 1] : Arrays.copyOf(list, index + 1);
		list[index] = value;
		objects.put(key, list);
	}

	@Override
	public void setInts(String key, int[] values) {
		objects.put(key, values.clone());
	}
}
