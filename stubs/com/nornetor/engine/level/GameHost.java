// Stand-in for the engine's game host: the level game being played and its progress.
package com.nornetor.engine.level;

import com.nornetor.level.LevelGame;

public interface GameHost {
	LevelGame getLevel();

	LevelProgress getProgress();
}
