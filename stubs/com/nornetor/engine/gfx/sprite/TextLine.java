// Stand-in for the engine's text line: one line of a text block.
package com.nornetor.engine.gfx.sprite;

public class TextLine {
	private final String text;

	public TextLine(String text) {
		this.text = text;
	}

	public int length() {
		return text.length();
	}

	@Override
	public String toString() {
		return text;
	}
}
