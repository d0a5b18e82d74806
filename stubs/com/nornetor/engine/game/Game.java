// Stand-in for the engine's game: a level handler with the level game being played (LevelHandlerBase through Container).
package com.nornetor.engine.game;

import com.nornetor.c.l.PlayedGame;
import com.nornetor.engine.level.GameHost;
import com.nornetor.engine.level.LevelProgress;
import com.nornetor.level.LevelGame;

public interface Game extends GameHost, PlayedGame {
	/** The level game being played, or null. */
	LevelGame getCurrentGame();

	default LevelGame getModel() {
		return getCurrentGame();
	}

	@Override
	default LevelGame getLevel() {
		return getCurrentGame();
	}

	/**
	 * The game's progress: the attempts started, and as many plus the one being played; how long
	 * the next one is off is not known.
	 */
	@Override
	default LevelProgress getProgress() {
		final LevelGame game = getCurrentGame();
		return new LevelProgress() {
			public int getIndex() {
				return game.getAttemptCount();
			}

			public int getCount() {
				return getIndex() + 1;
			}

			public int getWidth() {
				return Integer.toString(getCount()).length();
			}

			public int getRemaining() {
				return Integer.MIN_VALUE;
			}
		};
	}
}
