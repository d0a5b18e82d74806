package com.galnerio.pop.game;

import com.nornetor.core.math.MathUtil;
import com.nornetor.core.scene.Node;

/**
 * Represents a slot where cards can be placed.
 * 
 */
public abstract class CardHolder extends CardView
	{
	//
	// Members
	//
	private float targetX;
	private float tolerance;

	//
	// Construction
	//
	public 	CardHolder(GameBoard board, int objectId, int graphicId, Node sparkles,
			int pileCapacity, boolean safe)
		{
		super(board, objectId, graphicId, sparkles);

		setFlags(2, 128);
		Node pileSlots = board.createGroup(pileCapacity, safe);
		pileSlots.setFlags(2, 128);
		// The pile group lives in child slot 1, which is why getSlotCount returns 2.
		setChild(1, pileSlots);
		}

	//
	// Overrides
	//
	@Override
	protected int getDefaultLayer()
		{
		// Must stay at least 2 so that getPileSlots can reach child 1.
		return 2;
		}

	public void refreshSlots()
		{
		setDirty(true);
		clearCards();
		}

	final public Node getPileSlots()
		{
		return getChild(1);
		}

	public void setTarget(float targetX, float tolerance)
		{
		this.targetX = targetX;
		this.tolerance = tolerance;
		}

	public abstract void setEnabled(boolean pushable);

	/**
	 * @return true if at least one card rests inside
	 */
	final public boolean hasCards()
		{
		return (countCards() > 0);
		}

	public boolean isInRange(float direction)
		{
		boolean ret = false;
		// An empty holder is never in range, whatever the direction.
		if (hasCards())
			{
			final float diff = MathUtil.angleDiff(targetX, direction);
			// The comparison is strict, so a tolerance of 0 never matches.
			if (Math.abs(diff) < tolerance)
				{
				ret = true;
				}
			}
		return ret;
		}

	/**
	 * Moves the top card to the first holder of the board
	 * that accepts it.
	 * @return true if card pushed.
	 */
	protected boolean tryMoveTop()
		{
		boolean ret = false;
		if (countCards() > 0)
			{
			final CardModel info		= getRound();
			// Holders are tried in child order. The first whose canPush accepts gets the top card,
			// and at most one card moves per call.
			final Node slots	= info.getChild(9);
			final int count	= slots.getChildCount();
			for (int i = 0; i < count; ++i)
				{
				final CardHolder holder = (CardHolder)slots.getChild(i);
				final CardPile top = peekTop();
				if (holder.canPush(top))
					{
					// The card is popped before it is pushed. onMoveDone runs before commitMove.
					this.popCard();
					holder.pushCard(top);

					this.onMoveDone();

					info.updateCachedCount();
					ret = true;
					break;
					}
				}
			}
		return ret;
		}

	protected void onMoveDone()
		{
		}

	/**
	 * Adds the card to this holder's pile.
	 * @param card
	 * @return index of the card, or -1 if it doesn't fit
	 */
	final public int pushCard(CardPile card)
		{
		int ret = -1;
		if (canPush(card))
			{
			ret = getPileSlots().addChild(card);
			onChanged();
			}
		return ret;
		}

	final protected CardPile popCard()
		{
		final Node slots = getPileSlots();
		// Callers check countCards first, as tryMoveTop does.
		final CardPile ret = (CardPile)slots.removeChild(peekTop());
		onChanged();
		return ret;
		}

	protected void clearCards()
		{
		final Node slots = getPileSlots();
		slots.removeAllChildren();
		onChanged();
		}

	final public CardPile peekCard(int depth)
		{
		final Node slots = getPileSlots();
		final int count = slots.getChildCount();
		return (count == 0) ? null  :
			(CardPile)slots.getChild(count - 1 - depth);
		}

	final public CardPile peekTop()
		{
		return peekCard(0);
		}

	final public int countCards()
		{
		final Node slots = getPileSlots();
		return slots.getChildCount();
		}

	/**
	 * Determines how many cards of additional space remain
	 * in this card.
	 * 
	 * @return count of free cards that can be added.
	 */
	final public int freeSpace()
		{
		final Node slots = getPileSlots();
		// A result of 0 means the pile is full.
		return slots.getCapacity() - slots.getChildCount();
		}

	protected boolean canPush(CardPile card)
		{
		// The base rule only needs free space. Subclasses may add more conditions.
		return (freeSpace() > 0);
		}

	protected void onChanged()
		{
		}
	}
