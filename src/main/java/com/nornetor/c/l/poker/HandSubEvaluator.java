package com.nornetor.c.l.poker;

import com.nornetor.engine.util.IntList;

/**
 * Base class for hand evaluator 'slots'.
 *
 * <p>An evaluator slot determines whether a particular hand 
 * sub-level should be considered. 
 * Subclasses calculate the size value for a hand sub-level.</p>
 */
public abstract class HandSubEvaluator
{
	private final IntList  seenCards;
	private IntList   pendingCards;
	protected final CardDeck         deck;
	private       int         	 slot;
	private       int					  cachedSize;

	/**
	 * The constructor does not call reset, so slot and cachedSize start at 0. getSize then returns
	 * 0 without computing until the first reset.
	 */
	public HandSubEvaluator(CardDeck cardDeck)
	{
		deck = cardDeck;
		seenCards = new IntList(8, 16);
		pendingCards = new IntList(2, 4);
	}

	/**
	 * Reset the state of this object.
	 */
	public void reset()
	{
		slot = -1;
		seenCards.clear();
		pendingCards.clear();
		cachedSize = -1;
	}
    
    /**
     * Records the slot of the ranked hand to which this hand 
     * sub-level belongs.
     */
    public final void setSlot(int value)
    {
        slot = value;
    }

    /**
     * Returns the slot of the ranked hand to which this hand 
     * sub-level belongs. */
    public final int getSlot()
    {
        return slot;
    }

    /**
     * Returns the set of cards held by this hand sub-level. */
    public final IntList getSeenCards()
    {
    	return seenCards;
    }

    /**
     * Adds a card to the set of pending cards. */
    public final void addPending(int card)
    {
    	pendingCards.add(card);
    }

	protected final int pendingAt(int index)
    {
    	return pendingCards.get(index);
    }
    
    protected final int pendingSize()
    {
    	return pendingCards.size();
    }
    
    /**
     * Returns the size value of this hand sub-level, computed 
     * once and cached until the next reset.
     */
    public final int getSize()
    {
    	// -1 marks "not computed", so computeSize returning -1 runs again on every call.
    	if (cachedSize == -1)
    	{
    		cachedSize = computeSize();
    	}
        return cachedSize;
    }
    
    protected abstract int computeSize();

}
