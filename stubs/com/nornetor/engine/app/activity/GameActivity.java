// Stand-in for the engine's game activity: the board games are played on and the app's config.
package com.nornetor.engine.app.activity;

import com.nornetor.engine.config.Config;

public interface GameActivity {
	/** The board (the delegate's world), or null before it is made. */
	Object getGame();

	Config config();
}
