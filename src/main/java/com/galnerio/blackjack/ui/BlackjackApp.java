/*
 * Wires the blackjack screen into the card-app base. The constructor adds two tags to the game
 * context, setupTheme picks the GRAY config profile after the base theme setup, and the factory
 * methods supply the handler, the world and the services. createServices casts getWorld() to
 * BlackjackGameFactory, so the world must be the one createGameFactory made.
 */
package com.galnerio.blackjack.ui;

import com.galnerio.blackjack.game.BlackjackGameFactory;
import com.galnerio.blackjack.game.BlackjackServices;
import com.galnerio.pop.app.card.CardScreenBase;
import com.nornetor.core.app.ActionHandler;
import com.nornetor.core.app.GameContext;
import com.nornetor.core.info.tags.TagList;
import com.nornetor.core.level.GameServices;
import com.nornetor.core.scene.GameWorld;

public class BlackjackApp extends CardScreenBase {

	public BlackjackApp(GameContext game)
	{
		super(game);
		
		TagList config = game.getTags();
		config.add("Blackjack");
		config.add("PopBlackjack");
	}

	@Override
	protected void setupTheme()
	{
		super.setupTheme();
		
		// Set only after super.setupTheme() has finished.
		setConfigProfile("GRAY");
	}

	@Override
	protected ActionHandler createHandler() {
		return new BlackjackHandler(this);
	}

	@Override
	public GameWorld createGameFactory(GameContext game)
	{
		return new BlackjackGameFactory(game);
	}

	@Override
	public GameServices createServices()
	{
		BlackjackGameFactory factory = (BlackjackGameFactory)getWorld();
		return BlackjackServices.create(factory, getRuntime().getEngine(), getPlatform().getProgress(), getPlatform().getMenuOptions());
	}
}
