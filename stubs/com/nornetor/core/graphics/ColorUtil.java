// Stand-in for the engine's colour helpers.
package com.nornetor.core.graphics;

public final class ColorUtil {
	private ColorUtil() {
	}

	/** The opaque colour 0xFFRRGGBB from components 0..255. */
	public static int rgb(int red, int green, int blue) {
		return 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
	}
}
