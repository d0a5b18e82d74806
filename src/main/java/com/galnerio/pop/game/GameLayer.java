package com.galnerio.pop.game;

import com.nornetor.level.LevelGame;
import com.nornetor.level.LevelTotals;
import com.nornetor.level.ScoreRecorder;
import com.nornetor.level.b_2;

public class GameLayer extends ScoreRecorder {

	
	public GameLayer(com.nornetor.c.w.c theme, int nControlCodes) {
		super(theme, nControlCodes);
	}

	public static final String ROUNDS_KEY = lastLevelKey("NUM_ROUNDS_COMPLETED_CONSECUTIVE");

	@Override
	public void recordGameResult(LevelGame game, LevelTotals toDate, LevelTotals previous, com.nornetor.level.a_2[] charSets, b_2[] items) {
		super.recordGameResult(game, toDate, previous, charSets, items);
		
		int howFar = ((CardModel) game).getRoundIndex();
		
		// The last run's round is stored unconditionally. The plain key goes through raiseValue,
		// and GameLevel.b reads that key to decide whether a run went further.
		storeValue(ROUNDS_KEY, howFar);
		raiseValue("NUM_ROUNDS_COMPLETED_CONSECUTIVE", howFar);
		
	}
	
	
}
