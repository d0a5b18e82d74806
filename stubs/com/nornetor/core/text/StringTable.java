// Stand-in for the engine's string table as dialogs read it (com.nornetor.engine.resource.StringTable implements it).
package com.nornetor.core.text;

public interface StringTable {
	/** The text of the id: no text is loaded, so its digits. */
	String getString(int id);
}
