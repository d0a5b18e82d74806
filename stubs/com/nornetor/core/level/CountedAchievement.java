// Stand-in for the engine's counted achievement: nothing asks whether it is reached, so it keeps no count.
package com.nornetor.core.level;

public class CountedAchievement extends Achievement {
	public CountedAchievement(String id, String resource, String statKey, int target) {
	}

	/** The score is kept as it is. */
	@Override
	public int applyScore(String key, int offset, int score, Leaderboard[] boards) {
		return score;
	}
}
