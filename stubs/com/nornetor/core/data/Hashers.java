// Stand-in for the engine's stock hash functions.
package com.nornetor.core.data;

public final class Hashers {
	private Hashers() {
	}

	/** Hashes by the key's own hashCode; null hashes to 0. */
	public static Hasher standard() {
		return key -> key == null ? 0 : key.hashCode();
	}
}
