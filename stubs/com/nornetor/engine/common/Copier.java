// Stand-in for the engine's copy helper.
package com.nornetor.engine.common;

public final class Copier {
	private Copier() {
	}

	/** A copy of a Copyable, or null for null. */
	public static Object copy(Object source) {
		return source == null ? null : ((Copyable) source).copy();
	}
}
