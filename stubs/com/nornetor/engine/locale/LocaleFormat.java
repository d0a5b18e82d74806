// Stand-in for the engine's locale formatting: a string table (ids answer with their digits) that also formats text.
package com.nornetor.engine.locale;

public class LocaleFormat extends com.nornetor.core.res.StringTable {
	/** The text as shown in the locale: no markup is known, so it is the text itself. */
	public String format(String text) {
		return text;
	}
}
