// Stand-in for the engine's colour helpers.
package com.nornetor.engine.graphics;

public final class ColorUtil {
	private ColorUtil() {
	}

	/** Packs alpha and the components rgb[offset..offset+2] (0..1) as 0xAARRGGBB. */
	public static int packRgb(int alpha, float[] rgb, int offset) {
		return alpha << 24 | channel(rgb[offset]) << 16 | channel(rgb[offset + 1]) << 8 | channel(rgb[offset + 2]);
	}

	private static int channel(float value) {
		return (int) (value * 255.0F) & 0xFF;
	}
}
