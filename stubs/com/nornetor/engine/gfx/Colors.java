// Stand-in for the engine's colour helpers on ARGB ints.
package com.nornetor.engine.gfx;

public final class Colors {
	private Colors() {
	}

	/** From a to b by amount/255, per channel. */
	public static int mix(int a, int b, int amount) {
		return lerp(a, b, amount / 255.0F);
	}

	/** Channels from 0 to 1 packed as ARGB. */
	public static int rgba(float r, float g, float b, float a) {
		return channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
	}

	/** From a to b by t, per channel. */
	public static int lerp(int a, int b, float t) {
		int out = 0;
		for (int shift = 0; shift < 32; shift += 8) {
			int ca = a >>> shift & 0xFF, cb = b >>> shift & 0xFF;
			out |= Math.round(ca + (cb - ca) * t) << shift;
		}
		return out;
	}

	private static int channel(float v) {
		return Math.round(Math.max(0, Math.min(1, v)) * 255);
	}
}
