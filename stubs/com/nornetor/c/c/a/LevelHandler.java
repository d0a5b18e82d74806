// Stand-in for the engine's level handler base: the HUD scene ends the level through its endLevel() once the game has a result.
package com.nornetor.c.c.a;

public abstract class LevelHandler {
	/** Ends the level of the game being played. */
	protected abstract void endLevel();
}
