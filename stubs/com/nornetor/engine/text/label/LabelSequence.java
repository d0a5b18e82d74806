// Stand-in for the engine's label sequence: a text made of count labels of width characters each.
package com.nornetor.engine.text.label;

public class LabelSequence {
	private final String text;
	private final int width;
	private final int count;

	public LabelSequence(String text, int width, int count) {
		this.text = text;
		this.width = width;
		this.count = count;
	}

	/** The frame that shows the label at index, the last one past the end. */
	public int frameFor(int index) {
		return Math.max(0, Math.min(index, count - 1));
	}

	public String frame(int frame) {
		int from = Math.min(frame * width, text.length());
		return text.substring(from, Math.min(from + width, text.length()));
	}
}
