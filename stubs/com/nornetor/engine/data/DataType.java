// Stand-in for the engine's data type codes.
package com.nornetor.engine.data;

import java.lang.reflect.Array;

/** The low three bits are the base type (0 byte, 1 short, 2 int, 4 float); 66 is 16.16 fixed point held in ints. */
public final class DataType {
	private static final int[] SIZES = { 1, 2, 4, 0, 4, 0, 0, 0 };

	private DataType() {
	}

	public static int baseType(int type) {
		return type & 7;
	}

	/** Bytes per element; 0 for a type that stores nothing. */
	public static int sizeOf(int type) {
		return SIZES[baseType(type)];
	}

	/** An array of length elements of the type's base type; null for a type that stores nothing. */
	public static Object allocate(int type, int length) {
		switch (baseType(type)) {
		case 0:
			return new byte[length];
		case 1:
			return new short[length];
		case 2:
			return new int[length];
		case 4:
			return new float[length];
		default:
			return null;
		}
	}

	public static int length(Object array) {
		return Array.getLength(array);
	}
}
