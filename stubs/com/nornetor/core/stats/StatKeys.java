// Stand-in for the engine's statistic key builder.
package com.nornetor.core.stats;

public final class StatKeys {
	private StatKeys() {
	}

	/** The key for a statistic kept per value: KEY_value. */
	public static String join(String key, String value) {
		return key + "_" + value;
	}

	/** The key qualified by a name: KEY:NAME. */
	public static String qualify(String key, String name) {
		return key + ":" + name;
	}
}
