// Stand-in for the engine's font: a face at a style and size; nothing is drawn, so its glyphs are only marked ready.
package com.nornetor.core.ui.font;

public class Font {
	private final float size;
	/** file is the registered font file, or null for the system face of that name. */
	public Font(String name, Object file, int style, float size) {
		this.size = size;
	}

	/** Makes the glyphs ready for use. */
	public void prepare() {
	}

	/** A line is as high as the font's size. */
	public float getLineHeight() {
		return size;
	}
}
