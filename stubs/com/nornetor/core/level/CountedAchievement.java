// Stand-in for the engine's counted achievement: reached once its stat key's value gets to the target.
package com.nornetor.core.level;

import com.nornetor.level.b_2;

public class CountedAchievement extends Achievement {
	private final String id, resource, statKey;
	private final int target;
	private int count;
	private boolean achieved;

	public CountedAchievement(String id, String resource, String statKey, int target) {
		this.id = id;
		this.resource = resource;
		this.statKey = statKey;
		this.target = target;
	}

	/** Takes the score recorded for its stat key as the count; the score is kept as it is. */
	@Override
	public int applyScore(String key, int offset, int score, b_2[] boards) {
		if (statKey.equals(key)) {
			count = score;
			if (count >= target)
				achieved = true;
		}
		return score;
	}
}
