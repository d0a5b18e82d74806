/*
 * Declares an empty abstract type that holds no fields or methods.
 */
package com.nornetor.c.l.poker;

public abstract class HandRank
{
}
