package com.nornetor.c.l.poker;

import com.nornetor.engine.model.Model;
import com.nornetor.engine.util.ArrayUtil;
import com.nornetor.engine.util.IntList;

/**
 * Evaluates a hand based on the current state of the deck.
 * 
 * <p>This base class handles the work that is common to 
 * any operation that involves looking for ranked hands 
 * in a deck of cards. 
 * 
 * <p>More specialized sub classes take over and do the 
 * type-specific stuff.
 */
public abstract class HandEvaluator
   extends Model
{
	private final CardDeck          		deck;
	private final HandSubEvaluator[]       subEvaluators;
	private       int            subEvaluatorCount;
	private       int[]              rankCounts;
	private       int[]              suitCounts;
	private       int             		handSize;
	private       int              		poolSize;
	private       int             		bestScore;
	private       IntList          		    seen;
	private       boolean                 	dirty;
	
	public HandEvaluator(
			CardDeck       theDeck,
			int		        handSize,
			int		        poolSize,
			int            subEvaluatorCount)
	{
		deck = theDeck;
		rankCounts = new int[deck.getPerRank()];
		suitCounts = new int[deck.getRankCount()];
		this.handSize = handSize;
        this.poolSize = poolSize;
		this.subEvaluatorCount = subEvaluatorCount;
		seen = new IntList(poolSize, poolSize);

		// Allocate the sub-evaluators that make up this evaluator.
		subEvaluators = new HandSubEvaluator[subEvaluatorCount];
		// createSubEvaluator runs inside this constructor, before any subclass field initializers
		// have run, so an override must not depend on subclass fields.
		for (int i = 0; i < subEvaluatorCount; i++)
		{
			subEvaluators[i] = createSubEvaluator(theDeck);
		}
	}

    /**
     * Resets the contents of the hand. */
    public void   reset()
    {
        ArrayUtil.fill(rankCounts, 0, 0, rankCounts.length);
        ArrayUtil.fill(suitCounts, 0, 0, suitCounts.length);
        seen.clear();
        dirty = true;
    }

    /**
     * Return the number of cards required to represent the winning 
     * hand.*/
    public final int getHandSize()
    {
        return handSize;
    }

    /**
     * Return the number of cards that will form the pool from which 
     * a winning hand is drawn. */
    public final int getPoolSize()
    {
        return poolSize;
    }

    /** 
     * Return the number of sub-evaluators required to perform this 
     * evaluation. */
    public final int getSubEvaluatorCount()
    {
    	return subEvaluatorCount;
    }

    /**
     * Return the current set of cards held by this evaluator. Used
     * as a source when getting data to form a hand. */
    protected final IntList getSeen()
    {
        return seen;
    }

    public static boolean isValid(int value)
    {
    	// Negative values mean no valid hand.
    	return value >= 0;
    }
    
    protected final void ensureScored()
    {
    	if (dirty)
    	{
        	scoreAll();
        	dirty = false;
    	}
    }
    
	/** 
	 * Perform the scoring for all sub-levels.
	 */
	protected void scoreAll()
	{
		// The total counts only sub-evaluators whose slot equals their own index.
		int     			i, best = 0;
		HandSubEvaluator   	sub;
		
		for (i = 0; i < subEvaluatorCount; i++)
		{
			sub = getSubEvaluator(i);
			scoreSubEvaluator(sub, i);
			if (sub.getSlot() == i)
			{
				best += sub.getSize();
			}
		}
		setScore(best);
	}

	protected void setScore(int value)
    {
    	bestScore = value;
    }

    public final int getScore()
    {
    	ensureScored();
		return bestScore;
	}

	public boolean addCard(int card)
	{
		boolean      valid = true;
		
		// A card already seen is refused and false is returned, unless option 1 allows repeats.
		if (seen.contains(card) && !isOptionSet(1))
		{
			valid = false;
		}
		else
		{
			int                rank, suit;
			
			seen.add(card);

            // Update the rank and suit
            rank = deck.rankOf(card);
            suit = deck.suitOf(card);
            ++rankCounts[rank];
            ++suitCounts[suit];
            // Scores are recomputed lazily on the next ensureScored.
            dirty = true;
		}
		return valid;
	}

	public final void addCards(int[] cards, int index, int count)
	{
		int                    end;
		
		end = index + count;
		while (index < end)
		{
			addCard(cards[index]);
			++index;
		}
	}

    public final void addCards(IntList cards)
    {
        addCards(cards.getArray(), 0, cards.size());
    }
	
    protected final HandSubEvaluator getSubEvaluator(int index)
    {
        return subEvaluators[index];
    }
    
    /**
     * Sizes are laid end to end starting from the last sub-evaluator. With sizes 4, 3 and 5 for
     * subs 0 to 2, indices 0 to 4 map to sub 2, 5 to 7 to sub 1, and 8 to 11 to sub 0. An index
     * past the total gives null.
     */
    protected final HandSubEvaluator findSubEvaluator(int index, int[] subIndex)
    {
    	int            i, offset;
    	
    	ensureScored();
    	
    	// Walk down from the last sub-evaluator to the one whose 
    	// range contains the index
    	i = subEvaluatorCount - 1;
    	offset = 0;
    	while (i >= 0)
    	{
    		HandSubEvaluator   sub = getSubEvaluator(i);
    		int                size = sub.getSize();
    		
    		if ((offset + size) > index)
    		{
        		if (subIndex != null)
        		{
        			subIndex[0] = index - offset;
        		}
        		return sub;
    		}
    		else
    		{
    			offset += size;
    			i--;
    		}
    	}
    	return null;
    }

    /**
     * Tries positions 0 up to the score minus one and returns the first valid value, or
     * defaultScore. bestCards receives the seen cards that are absent from cards.
     */
    public final int findBest(IntList cards, IntList bestCards, IntList scratchCards)
    {
    	int                    stopAt, i, value;
    	
    	stopAt = getScore();
    	i = 0;

    	while (i < stopAt)
        {
	        if (scratchCards != null)
	        {
	        	// Each attempt starts from an empty scratch list.
	        	scratchCards.clear();
	        }
    		value = scoreCard(i, cards, scratchCards);
    		if (isValid(value))
    		{
    	        if (bestCards != null)
    	        {
    	        	IntList    			current = getSeen();
    	        	
    	        	bestCards.clear();
    	        	if (cards.size() < current.size())
    	        	{
    	        		CardDeck.collectMissing(current, cards, bestCards);
    	        	}
    	        }
    			return value;
    		}
    		i++;
        }
    	return defaultScore();
    }

    protected int defaultScore()
    {
    	// Negative, so isValid treats it as no hand.
    	return -1;
    }
    
    public abstract int   scoreCard(
    		int         rank,
    		IntList             cards,
    		IntList             scratchCards);
   
    protected abstract HandSubEvaluator	createSubEvaluator(CardDeck deck); 

	protected abstract void scoreSubEvaluator(HandSubEvaluator sub, int slot);

}
