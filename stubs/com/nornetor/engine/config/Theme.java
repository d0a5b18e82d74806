// Stand-in for the engine's screen theme: named ints, colours, float and int lists (com.nornetor.c.w.EnvironmentStore implements it).
package com.nornetor.engine.config;

public interface Theme {
	/** The int under the key, 0 when none. */
	int getInt(String key);

	void setInt(String key, int value);

	/** The colour under the name, 0 when none. */
	int getColor(String name);

	/** Sets entry index of the named float list. */
	void setFloat(String key, int index, float value);

	void setInts(String key, int[] values);
}
