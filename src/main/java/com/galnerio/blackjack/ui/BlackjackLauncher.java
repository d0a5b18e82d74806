/*
 * Static entry points for starting the game. initServices sets the default scale and then
 * initialises the blackjack services. launch builds the app and applies the locale. createScene
 * and createEngine supply the menu screen and the menu item.
 */
package com.galnerio.blackjack.ui;

import com.galnerio.blackjack.game.BlackjackServices;
import com.galnerio.pop.app.PopScreen;
import com.galnerio.pop.app.PopScreenFactory;
import com.nornetor.core.app.GameContext;
import com.nornetor.core.menu.MenuItem;

public abstract class BlackjackLauncher extends PopScreenFactory
{

	public static PopScreen createScene(GameContext g)
	{
		return new BlackjackScene(g);
	}

	public static MenuItem createEngine(GameContext game, int slot,
		boolean prefixed)
	{
		// When prefixed is false, null is passed instead of the package prefix.
		return createMenuItem(game, slot, prefixed ? "com.teamhoncho.popb." : null);
	}

	public static void initServices(GameContext game)
	{
		PopScreenFactory.setDefaultScale(game);
		BlackjackServices.initGameServices();
	}

	public static BlackjackApp launch(GameContext game, String locale)
	{
		BlackjackApp app = new BlackjackApp(game);
		setLocale(app, locale);
		return app;
	}
}
