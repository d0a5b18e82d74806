package com.nornetor.c.l.poker;

import com.nornetor.engine.util.IntList;

/**
 * <p>This class is subclassed to describe hand types such 
 * as "three-of-a-kind".</p>
 * 
 * <p>Subclass instances implement the code required to 
 * decide whether a particular hand is valid and to 
 * describe such a hand in text form.</p>
 */
public abstract class HandTypeDescriptor
{
	private int      		  rank;
	private int         kicker;
	private final CardDeck deck;

	public HandTypeDescriptor(
			CardDeck       cardDeck,
			int             typeIndex,
			int             bestKickerRank)
	{
		deck = cardDeck;
		setRankAndKicker(typeIndex, bestKickerRank);
	}

	/**
	 * Rank and kicker can be changed after construction.
	 */
	public final void setRankAndKicker(int typeIndex, int bestKickerRank)
	{
		rank = typeIndex;
		kicker = bestKickerRank;
	}
	
	public final int getRank()
	{
		return rank;
	}
	
	public final int getKicker()
	{
		return kicker;
	}
	
	/**
	 * Subclasses test the given cards between the two positions against this hand type.
	 */
	public abstract int evaluate(
			IntList   cards,
			IntList   others,
			int     startPosition,
			int     endPosition);
	/**
	 * Subclasses give the text form of a hand with the given score.
	 */
	public abstract String describe(int score);
}
