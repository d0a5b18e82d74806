// Stand-in for the engine's copy helpers under their util name.
package com.nornetor.core.util;

public final class CopyUtil {
	private CopyUtil() {
	}

	/** Puts a copy of each entry of src into dst and returns dst. */
	public static Object[] copyArray(Object[] src, Object[] dst) {
		return com.nornetor.core.model.CopyUtil.copyInto(src, dst);
	}

	/** Returns a copy of a Copyable, null for null, the object itself otherwise. */
	public static Object copyOf(Object object) {
		return object instanceof com.nornetor.core.model.Copyable
				? ((com.nornetor.core.model.Copyable) object).copy() : object;
	}
}
