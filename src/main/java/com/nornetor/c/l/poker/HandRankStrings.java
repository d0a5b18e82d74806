/*
 * Looks up hand-rank text in the "HANDRANK" string table, and can pass an argument and that text
 * to Strings.substitute.
 */
package com.nornetor.c.l.poker;

import com.nornetor.engine.locale.Strings;

public abstract class HandRankStrings {

	public HandRankStrings() {
		super();
	}

    public static String localize(String key)
    {
        return Strings.lookup("HANDRANK", key);
    }

	public static String
		localizeWith(
			String							key,
			String							arg)
	{
		return Strings.substitute(arg, localize(key));
	}

}
