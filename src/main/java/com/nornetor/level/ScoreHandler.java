package com.nornetor.level;

import com.nornetor.core.level.Leaderboard;

/**
 * A handler told of each score that {@link ScoreRecorder} records
 * (an achievement); it may raise the score.
 */
public abstract class ScoreHandler {

	/**
	 * Returns the score to keep for key: score or more.
	 */
	public abstract int applyScore(String key, int offset, int score, Leaderboard[] boards);

}
