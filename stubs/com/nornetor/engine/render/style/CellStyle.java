// Stand-in for the engine's text cell style: a glyph size.
package com.nornetor.engine.render.style;

public class CellStyle {
	private final int charWidth;
	private final int lineHeight;

	public CellStyle(int charWidth, int lineHeight) {
		this.charWidth = charWidth;
		this.lineHeight = lineHeight;
	}

	public int charWidth(char c) {
		return charWidth;
	}

	public int getLineHeight() {
		return lineHeight;
	}
}
