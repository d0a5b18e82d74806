// Stand-in for the engine's copy helpers.
package com.nornetor.core.model;

public final class CopyUtil {
	private CopyUtil() {
	}

	/** Puts a copy of each entry of src into dst (null stays null) and returns dst. */
	public static Object[] copyInto(Object[] src, Object[] dst) {
		for (int i = 0; i < src.length; i++)
			dst[i] = src[i] == null ? null : ((Copyable) src[i]).copy();
		return dst;
	}
}
