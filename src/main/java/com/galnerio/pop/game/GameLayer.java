package com.galnerio.pop.game;

import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.level.LevelGame;
import com.nornetor.level.LevelTotals;
import com.nornetor.level.ScoreHandler;
import com.nornetor.level.ScoreRecorder;
import com.nornetor.core.level.Leaderboard;

public class GameLayer extends ScoreRecorder {

	
	public GameLayer(EnvironmentStore theme, int nControlCodes) {
		super(theme, nControlCodes);
	}

	public static final String ROUNDS_KEY = lastLevelKey("NUM_ROUNDS_COMPLETED_CONSECUTIVE");

	@Override
	public void recordGameResult(LevelGame game, LevelTotals totalsBefore, LevelTotals totalsAfter, ScoreHandler[] scoreHandlers, Leaderboard[] leaderboards) {
		super.recordGameResult(game, totalsBefore, totalsAfter, scoreHandlers, leaderboards);
		
		int howFar = ((CardModel) game).getRoundIndex();
		
		// The last run's round is stored unconditionally. The plain key goes through raiseValue,
		// and GameLevel.endLevel reads that key to decide whether a run went further.
		storeValue(ROUNDS_KEY, howFar);
		raiseValue("NUM_ROUNDS_COMPLETED_CONSECUTIVE", howFar);
		
	}
	
	
}
