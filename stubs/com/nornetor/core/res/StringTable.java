// Stand-in for the engine's string table: no text is loaded, so an id answers with its digits.
package com.nornetor.core.res;

public class StringTable {
	public String get(int id) {
		return Integer.toString(id);
	}
}
