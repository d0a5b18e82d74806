package com.nornetor.level;

/**
 * A handler told of each score that {@link ScoreRecorder} records
 * (an achievement); it may raise the score.
 */
public abstract class a_2 {

	/**
	 * Returns the score to keep for key: score or more.
	 */
	public abstract int applyScore(String key, int offset, int score, b_2[] boards);

}
