// Stand-in for the engine's localized string tables: no table is loaded, so a key answers itself.
package com.nornetor.engine.locale;

public final class Strings {
	private Strings() {
	}

	public static String lookup(String table, String key) {
		return key;
	}

	/** Puts value in place of the template's %s, or after it when it has none. */
	public static String substitute(String template, String value) {
		int at = template.indexOf("%s");
		if (at < 0)
			return template + " " + value;
		return template.substring(0, at) + value + template.substring(at + 2);
	}
}
