// Stand-in for the engine's text block: a text in lines.
package com.nornetor.engine.text;

import com.nornetor.engine.gfx.sprite.TextLine;

public class TextBlock {
	private final TextLine[] lines;

	/** The text split at line breaks. */
	public TextBlock(String text) {
		String[] parts = text.split("\n", -1);
		lines = new TextLine[parts.length];
		for (int i = 0; i < parts.length; i++)
			lines[i] = new TextLine(parts[i]);
	}

	public int lineCount() {
		return lines.length;
	}

	public TextLine line(int index) {
		return lines[index];
	}
}
