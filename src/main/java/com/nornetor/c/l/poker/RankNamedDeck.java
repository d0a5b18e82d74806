/*
 * Adds a builder for rank names that puts the ace first and the court names last, and keeps the
 * index of the highest rank.
 */
package com.nornetor.c.l.poker;

/**
 * A card deck whose ranks are named ACE, 2, 3, ..., JACK, QUEEN 
 * and KING.
 */
public abstract class RankNamedDeck extends CardDeck
{
	private final int  lastIndex;
	private final int  penultimate;

	protected RankNamedDeck(
			int  variant,
			String[] rankNames, 
			int   cardsPerRank, 
			int   aceIndex)
	{
		super(variant, rankNames, cardsPerRank, aceIndex);
		lastIndex = getRankCount() - 1;
		penultimate = lastIndex - 2;
	}

	public final int getLastIndex()
	{
		return lastIndex;
	}

	protected static String[] buildRankNames(int count)
	{
		String[]   names;
		int                     i, iLast = count - 3;

		names = new String[count];
		// With count 13, iLast is 10, so slots 1 to 9 get "2" to "10", and slots 0, 10, 11 and 12
		// take the fixed names.
		for (i = 1; i < iLast; ++i)
		{
			names[i] = Integer.toString(i + 1);
		}
		names[0] = "ACE";
		names[count - 3] = "JACK";
		names[count - 2] = "QUEEN";
		names[count - 1] = "KING";
		return names;
	}
}
