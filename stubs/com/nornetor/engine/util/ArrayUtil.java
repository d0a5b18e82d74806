// Stand-in for the engine's array helpers.
package com.nornetor.engine.util;

public final class ArrayUtil {
	private ArrayUtil() {
	}

	/** Sets count entries from index from to value. */
	public static void fill(int[] array, int value, int from, int count) {
		java.util.Arrays.fill(array, from, from + count, value);
	}

	/** The sum of count entries from index from. */
	public static int sum(int[] array, int from, int count) {
		int sum = 0;
		for (int i = from; i < from + count; i++)
			sum += array[i];
		return sum;
	}

	/** A shallow clone of an array of any type; null for null. */
	public static Object cloneArray(Object array) {
		return array == null ? null : copy(array, null);
	}

	/** Takes the entry at index from out and puts it back in at index to, shifting those between. */
	public static void move(Object[] array, int from, int to) {
		Object moved = array[from];
		if (from < to)
			System.arraycopy(array, from + 1, array, from, to - from);
		else
			System.arraycopy(array, to, array, to + 1, from - to);
		array[to] = moved;
	}

	/**
	 * Copies src into dst element by element (across primitive types as a cast does), making dst
	 * anew when it is null or shorter than src; returns dst. A null src leaves dst as it is.
	 */
	public static Object copy(Object src, Object dst) {
		if (src == null)
			return dst;
		int n = java.lang.reflect.Array.getLength(src);
		if (dst == null || java.lang.reflect.Array.getLength(dst) < n)
			dst = java.lang.reflect.Array.newInstance((dst != null ? dst : src).getClass().getComponentType(), n);
		if (dst.getClass() == src.getClass())
			System.arraycopy(src, 0, dst, 0, n);
		else
			for (int i = 0; i < n; i++)
				put(dst, i, ((Number) java.lang.reflect.Array.get(src, i)).doubleValue());
		return dst;
	}

	/** The same as copy. */
	public static Object copyArray(Object src, Object dst) {
		return copy(src, dst);
	}

	/**
	 * Converts src, of DataType srcType, into dst, of dstType. Conversion 1 (normalized) takes each
	 * integer type's full range as -1..1; conversion 2 (fixed) takes type 66 as 16.16 fixed point.
	 * Integers are rounded to the nearest.
	 */
	public static void convert(Object src, int srcType, Object dst, int dstType, int conversion) {
		double from = unit(srcType, conversion), to = unit(dstType, conversion);
		int n = Math.min(java.lang.reflect.Array.getLength(src), java.lang.reflect.Array.getLength(dst));
		for (int i = 0; i < n; i++) {
			double v = ((Number) java.lang.reflect.Array.get(src, i)).doubleValue() / from * to;
			put(dst, i, dst instanceof float[] ? v : Math.rint(v));
		}
	}

	private static double unit(int type, int conversion) {
		if (conversion == 2)
			return type == 66 ? 65536.0 : 1.0;
		switch (com.nornetor.engine.data.DataType.baseType(type)) {
		case 0:
			return 127.0;
		case 1:
			return 32767.0;
		case 2:
			return 2147483647.0;
		default:
			return 1.0;
		}
	}

	private static void put(Object dst, int i, double v) {
		if (dst instanceof byte[])
			((byte[]) dst)[i] = (byte) v;
		else if (dst instanceof short[])
			((short[]) dst)[i] = (short) v;
		else if (dst instanceof int[])
			((int[]) dst)[i] = (int) v;
		else if (dst instanceof float[])
			((float[]) dst)[i] = (float) v;
		else
			java.lang.reflect.Array.set(dst, i, v);
	}
}
