package com.galnerio.pop.game;

import com.nornetor.core.scene.Node;

/**
 * A card that can be moved between holders.
 *
 * Moves are made with CardHolder's popCard() and pushCard().
 *
 */
public abstract class CardPile extends CardView
	{
	//
	// Construction
	//
	public CardPile(GameBoard board, int objectId, int graphicId, Node sparkles)
		{
		super(board, objectId, graphicId, sparkles);
		// Uses the same flags that CardHolder sets on itself and its pile group.
		setFlags(2, 128);
		}
	}
