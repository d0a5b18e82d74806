/*
 * Holds flag constants for vertex data conversion; the two values are distinct bits.
 */
package com.nornetor.vertex;

/**
 * The conversions ArrayUtil.convert applies between vertex data types.
 */
public final class Conversion {
    /** Integers stand for -1..1 at their full range. */
    public static final int NORMALIZED = 1;
    /** Type 66 holds 16.16 fixed-point numbers. */
    public static final int FIXED = 2;

    /**
     * Private, so the class is never instantiated and only its constants are used.
     */
    private Conversion() {
    }
}
