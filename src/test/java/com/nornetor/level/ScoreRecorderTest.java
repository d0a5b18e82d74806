/*
 * Tests ScoreRecorder with a small LevelGame graded at 100 and 200: recordGameResult stores the
 * game's result under RESULT_KEY and counts every call, finished or not, under
 * NUM_GAME_WORLDS_FINISHED. A stored value is expected to keep the higher of two, and a recorder
 * with no store to report 0.
 */
package com.nornetor.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornetor.core.game.GameHost;
import com.nornetor.core.level.Leaderboard;
import com.nornetor.core.stats.StatStore;
import com.nornetor.core.user.UserInfo;

import org.junit.Test;

public class ScoreRecorderTest {

	/**
	 * A host with no user info whose group flags are never set: queries answer false and the
	 * setters do nothing.
	 */
	static final GameHost HOST = new GameHost() {
		public UserInfo getUserInfo() { return null; }
		public boolean hasGroupFlag(int group, int bits) { return false; }
		public void setGroupFlag(int group, int bits) {}
		public void clearGroupFlag(int group, int bits) {}
	};

	static class Game extends LevelGame {
		Game(ScoreRecorder r) {
			super(HOST, 0, new ScoreGrades(7, null, 0, new int[] { 100, 200 }), null, r);
		}

		/**
		 * No tracker is made, whatever the user info.
		 */
		protected LevelTracker createTracker(UserInfo group) {
			return null;
		}

		/**
		 * Adds the score at index 0, then selects the completed state, which the tests expect to
		 * leave the game passed.
		 */
		void complete(int score) {
			addScore(0, score);
			selectOption(STATE_COMPLETED);
		}
	}

	@Test
	public void storesResult() {
		ScoreRecorder r = new ScoreRecorder(new StatStore(), 4);
		Game g = new Game(r);
		r.recordGameResult(g, null, null, null, null);
		assertEquals(0, r.getValue(ScoreRecorder.RESULT_KEY));
		assertFalse(g.isPassed());
		g.complete(150);
		r.recordGameResult(g, null, null, null, null);
		// 150 lies between the thresholds 100 and 200 and is expected to store 1; 250, past 200,
		// is expected to store 2 below.
		assertEquals(1, r.getValue(ScoreRecorder.RESULT_KEY));
		assertTrue(g.isPassed());
		g.reset();
		g.complete(250);
		r.recordGameResult(g, null, null, null, null);
		assertEquals(2, r.getValue(ScoreRecorder.RESULT_KEY));
		// Three, because the call made before any completion counts as well.
		assertEquals(3, r.getValue("NUM_GAME_WORLDS_FINISHED"));
	}

	@Test
	public void keepsHigherValue() {
		ScoreRecorder r = new ScoreRecorder(new StatStore(), 4);
		r.raiseValue("K", 5);
		r.raiseValue("K", 3);
		assertEquals(5, r.getValue("K"));
		ScoreHandler raiser = new ScoreHandler() {
			public int applyScore(String key, int offset, int score, Leaderboard[] boards) {
				return key.startsWith("NUM_SCORE") ? 40 : 0;
			}
		};
		LevelTotals now = new LevelTotals("w");
		now.gradeTotal = 30;
		r.recordGameResult(new Game(r), new LevelTotals("w"), now, new ScoreHandler[] { raiser }, null);
		// The handler's 40 for NUM_SCORE keys is expected here, not the totals' gradeTotal of 30.
		assertEquals(40, r.getValue(ScoreRecorder.gradeCountKey("w")));
		assertEquals(1, r.getValue("NUM_GAME_WORLDS_FINISHED"));
	}

	/** A host without user info gives no tracker, and a recorder without a store keeps nothing. */
	@Test
	public void gameWithoutTrackerOrStoreStillStartsAndEnds() {
		ScoreRecorder r = new ScoreRecorder(null, 4);
		Game g = new Game(r);
		g.startGame(null, new UserInfo() {
			public int getSessionCount() { return 1; }
			public boolean isRestricted() { return false; }
		}, null);
		g.complete(150);
		r.recordGameResult(g, null, null, null, null);
		g.endGame();
		assertEquals(0, r.getValue(ScoreRecorder.RESULT_KEY));
	}
}
