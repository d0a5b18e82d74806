/*
 * Answers the stored data type for an attribute slot by returning the requested type unchanged,
 * whatever the slot.
 */
package com.nornetor.vertex;

/**
 * The data types a context stores for each attribute slot. No drawing is done here, so every slot
 * keeps the type asked for.
 */
public class AttribFormats {
    public int resolveType(int slot, int type) {
        return type;
    }
}
