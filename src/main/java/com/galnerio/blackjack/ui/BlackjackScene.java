/*
 * Menu screen that adds nothing to CardMenuScreen beyond its constructor.
 */
package com.galnerio.blackjack.ui;

import com.galnerio.pop.app.card.CardMenuScreen;
import com.nornetor.core.app.GameContext;

public class BlackjackScene extends CardMenuScreen {

	public BlackjackScene(GameContext game)
	{
		super(game);
	}

}
