// Stand-in for the engine's shared text buffer: obtain, append, hand it on, release.
package com.nornetor.engine.text;

public final class TextBuffer implements CharSequence {
	private static final TextBuffer SHARED = new TextBuffer();
	private final StringBuilder text = new StringBuilder();

	private TextBuffer() {
	}

	/** The shared buffer, emptied. */
	public static TextBuffer obtain() {
		SHARED.text.setLength(0);
		return SHARED;
	}

	/** Empties the shared buffer. */
	public static void release() {
		SHARED.text.setLength(0);
	}

	public TextBuffer append(char c) {
		text.append(c);
		return this;
	}

	@Override
	public int length() {
		return text.length();
	}

	@Override
	public char charAt(int index) {
		return text.charAt(index);
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return text.subSequence(start, end);
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
