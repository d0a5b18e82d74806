package com.nornetor.level;

import com.nornetor.core.data.Hashers;
import com.nornetor.core.level.Leaderboard;
import com.nornetor.core.stats.StatKeys;
import com.nornetor.core.stats.StatStore;
import com.nornetor.core.util.ObjectTable;

/**
 * Encapsulates logic used to record results from level-based games.
 */
public class ScoreRecorder {
	
	public static final String RESULT_KEY = lastLevelKey("RESULT");
	private StatStore store;
	private ObjectTable scoreMap;
	
	public ScoreRecorder(StatStore store, int maxLevelSets) {
		this.store = store;
		scoreMap = new ObjectTable(maxLevelSets,
				Math.max(maxLevelSets * 2, 16), Hashers.standard());
	}

	protected final StatStore getStore() {
		return store;
	}
	
	public void reset() {
    	scoreMap.clear();
    }
	
    public static String gradeCountKey(String levelSetName) {
		return levelKey("NUM_SCORE_GRADES", pairKey("LEVELSET", 
				levelSetName));
	}
    
	public static String levelKey(String key, String value) {
		return StatKeys.join(key, value);
	}
	
	public static String pairKey(String key, String value) {
		return StatKeys.qualify(key, value);
	}
	
	public static String lastLevelKey(String levelType) {
		return StatKeys.qualify(levelType, "LAST_LEVEL");
	}
	
	public void recordGameResult(LevelGame game, LevelTotals totalsBefore,
			LevelTotals totalsAfter, ScoreHandler[] scoreHandlers, Leaderboard[] leaderboards) {
		// A score of -1 makes this add 1 to the stored count.
		recordScore("NUM_GAME_WORLDS_FINISHED", 1, -1, scoreHandlers, leaderboards);		
		storeValue(pairKey("LEVEL", "INTID"), game.getLevelSet().getId());
		// Being done takes precedence: 2 when done, 1 when the result is STATE_COMPLETED, else 0.
		if (game.isLevelDone()) {
			storeValue(RESULT_KEY, 2);
		}
		else if (game.getResult() == LevelGame.STATE_COMPLETED) {
			storeValue(RESULT_KEY, 1);
		}
		else {
			storeValue(RESULT_KEY, 0);
		}
		if (totalsBefore != null) {
			// totalsAfter must be non-null whenever totalsBefore is. Its gradeTotal is stored as the
			// absolute value; the difference is only passed to handlers as the offset.
			int offset = totalsAfter.gradeTotal - totalsBefore.gradeTotal;
			recordScore(gradeCountKey(totalsBefore.name), offset,
					totalsAfter.gradeTotal, scoreHandlers, leaderboards);
		}
	}
	
	protected final void storeValue(String key, int value) {
		// Without a store the value is discarded.
		if (store != null) {
			store.putInt(key, value);
		}
	}

	public final int getValue(String key) {
    	// Without a store every key reads as 0.
    	return store != null ? store.getInt(key, 0) : 0;
    }
	
	public final void raiseValue(String key, int extra) {
		int cs = getValue(key);
		// Only raises the stored value, never lowers it.
		if (extra > cs) {
			storeValue(key, extra);
		}
	}
	
	/**
	 * Records the score with the specified id.
	 * 
	 * @param key The unique score id.
	 * @param offset The amount to add to the score.
	 * @param score The absolute value of the score (this takes
	 * <em>preference</em> over <code>offset</code>), or
	 * <code>-1</code> to indicate that <code>offset</code> should
	 * be applied instead.
	 * @param scoreHandlers Handlers that may raise the score.
	 * @param leaderboards Passed on to each handler.
	 */
	protected final void recordScore(String key, int offset, int score,
			ScoreHandler[] scoreHandlers, Leaderboard[] leaderboards) {
		if (score == -1) {
			score = getValue(key) + offset;
		}
		if (scoreHandlers != null) {
			for (int i = 0; i < scoreHandlers.length; i++) {
				int child = scoreHandlers[i].applyScore(key, offset, score, leaderboards);
				// Handlers can only raise the score, e.g. 10 with handler results 8 and 12 becomes
				// 12.
				if (child > score) {
					score = child;
				}
			}
		}
		// Without a store the computed score is discarded.
		if (store != null) {
			storeValue(key, score);
		}		
	}
}
