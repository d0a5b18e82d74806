// Stand-in for the engine's app configuration: named values (com.nornetor.c.w.EnvironmentStore implements it).
package com.nornetor.engine.config;

public interface Config {
	/** The int under the key, 0 when none. */
	int getInt(String key);

	void setInt(String key, int value);

	/** Whether the key holds true (a non-zero value). */
	boolean getBoolean(String key);

	void setBoolean(String key, boolean value);

	/** Keeps an object value under the key. */
	void setValue(String key, Object value);

	/** The object value under the key as text, or null when none. */
	String getString(String key);
}
