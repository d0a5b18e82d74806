// Stand-in for the engine's string table: no text is loaded, so an id answers with its digits.
package com.nornetor.engine.resource;

/** getText, get and getString are one lookup. */
public class StringTable implements com.nornetor.core.text.StringTable {
	public String getText(int id) {
		return Integer.toString(id);
	}

	public String get(int id) {
		return getText(id);
	}

	@Override
	public String getString(int id) {
		return getText(id);
	}
}
