package com.galnerio.pop.game.level;

import com.galnerio.pop.game.CardPile;
import com.galnerio.pop.game.GameBoard;
import com.nornetor.core.scene.Node;

public class CounterCard extends CardPile
	{
	//
	// Construction
	//
	public 	CounterCard(GameBoard board, int objectId, int graphicId, Node sparkles)
		{
		super(board, objectId, graphicId, sparkles);
		}

	final protected CardView getCounter()
		{
		// The visual must be the CardView that BoardScene builds for this card; any other visual
		// fails the cast.
		return (CardView)getVisual();
		}

	//
	// EventListener Interface
	//
	@Override
	public void onStart()
		{
		super.onStart();

		// The counter is reset on every start, after the base start logic.
		getCounter().reset();
		}

	//
	// CounterCard Interface
	//
	public void setProgress(int progress)
		{
		getCounter().setIndex(progress);
		}

	final public int getValue()
		{
		return this.getCounter().getIndex();
		}
	}
