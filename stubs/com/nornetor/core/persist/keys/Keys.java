// Stand-in for the engine's store key builder.
package com.nornetor.core.persist.keys;

public final class Keys {
	private Keys() {
	}

	/** Joins the parts that are not null with '/'. */
	public static String build(String a, String b, String c) {
		StringBuilder key = new StringBuilder();
		for (String part : new String[] { a, b, c }) {
			if (part != null)
				key.append(key.length() > 0 ? "/" : "").append(part);
		}
		return key.toString();
	}

	/** The store key of a record name. */
	public static String toStoreKey(String recordName) {
		return build("records", recordName, null);
	}
}
