// Stand-in for the engine's bit helpers.
package com.nornetor.engine.bits;

public final class Bits {
	private Bits() {
	}

	public static boolean isSet(int flags, int bits) {
		return (flags & bits) != 0;
	}
}
