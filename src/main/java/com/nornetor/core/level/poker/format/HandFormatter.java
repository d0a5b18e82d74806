/*
 * Appends a localized hand description to output: the type's name, then one or two values in
 * parentheses, each looked up in the string table.
 */
package com.nornetor.core.level.poker.format;

import com.nornetor.c.l.poker.HandEvaluator;
import com.nornetor.c.l.poker.HandRank;
import com.nornetor.core.res.ResourceId;
import com.nornetor.core.res.StringTable;

public abstract class HandFormatter extends HandRank {
    public static void appendDescription(StringBuffer output, int type, int v1, int v2, StringTable locale) {
        if (HandEvaluator.isValid(type)) {
            output.append(locale.get(ResourceId.withIndex(1213345840, type)));
        } else {
            // An invalid type is read at -1 - type, so -1 maps to entry 0 and -2 to entry 1.
            output.append(locale.get(ResourceId.withIndex(1212756016, -1 - type)));
        }
        // A value of -1 means none: both values appear when v2 is set, and only v1 when v2 is -1
        // and v1 is not.
        if (v2 != -1) {
            output.append(" (");
            output.append(locale.get(ResourceId.withIndex(1129590832, v1)));
            output.append(", ");
            output.append(locale.get(ResourceId.withIndex(1129590832, v2)));
            output.append(")");
        } else if (v1 != -1) {
            output.append(" (");
            output.append(locale.get(ResourceId.withIndex(1129590832, v1)));
            output.append(")");
        }
    }
}
