// Stand-in for the engine's string list source: one string per frame.
package com.nornetor.engine.text.source;

public class StringListSource extends TextSource {
	private final String[] texts;

	public StringListSource(String[] texts) {
		this.texts = texts.clone();
	}

	/** The string of frame index (the first before the list, the last past it). */
	@Override
	public CharSequence text(int index) {
		return texts[Math.max(0, Math.min(index, texts.length - 1))];
	}

	@Override
	public int count() {
		return texts.length;
	}
}
