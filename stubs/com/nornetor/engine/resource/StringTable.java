// Stand-in for the engine's string table: no text is loaded, so an id answers with its digits.
package com.nornetor.engine.resource;

public class StringTable {
	public String getText(int id) {
		return Integer.toString(id);
	}
}
