// Stand-in for the engine's string source: a string shown with the value after it.
package com.nornetor.engine.text.source;

public class StringSource extends TextSource {
	private final String text;

	public StringSource(String text) {
		this.text = text;
	}

	@Override
	public CharSequence text(int value) {
		return text + " " + value;
	}
}
