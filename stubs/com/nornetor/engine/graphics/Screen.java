// Stand-in for the engine's screen: its size in pixels and their mapping to device coordinates.
package com.nornetor.engine.graphics;

public final class Screen {
	/** The screen's size in pixels, set by the renderer when the view is resized. */
	public static int width, height;

	private Screen() {
	}

	/** Pixel column 0 maps to -1, width to 1. */
	public static float toNdcX(float x) {
		return 2.0F * x / width - 1.0F;
	}

	/** Pixel rows run down: row 0 maps to 1, height to -1. */
	public static float toNdcY(float y) {
		return 1.0F - 2.0F * y / height;
	}
}
