/*
 * Controls level flow for the card game. It seeds the shared random source when built, accepts
 * every game, and at level end tells its listeners about a run that beat the recorded round count.
 */
package com.galnerio.pop.game;

import com.nornetor.c.ac.Script;
import com.nornetor.c.q.SeededRandom;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.level.LevelEntry;
import com.nornetor.level.LevelGame;
import com.nornetor.level.LevelGroup;
import com.nornetor.level.LevelHandlerBase;
import com.nornetor.level.LevelListener;
import com.nornetor.level.ScoreHandler;
import com.nornetor.level.ScoreRecorder;

public abstract class GameLevel extends LevelHandlerBase {

	protected static LevelGroup[] getSpawns(GameBoard board) {
		return board.getLevelSet();
	}

	public GameLevel(GameBoard board, EnvironmentStore theme, Script script,
			ScoreHandler[] charSets, LevelEntry[] levels, com.nornetor.c.x.f dt,
			LevelGroup[] levelGroup) {

		super(board, theme, script, charSets, levels, dt, levelGroup);

		// The seed is the current time in milliseconds cast to int.
		SeededRandom.setSeed((int) System.currentTimeMillis());
		
	}


	/**
	 * Copying does not reseed the random source.
	 */
	public GameLevel(GameLevel copyFrom) {
		super(copyFrom);
	}


	@Override
	protected boolean acceptsGame(LevelGame game) {
		return true;
	}
	
	@Override
	protected void endLevel() {
		
		CardModel cm = (CardModel) getCurrentGame();
		ScoreRecorder sr = cm.getRecorder();
		
		// The recorded run is read before super.endLevel() runs, so the comparison uses the value as it
		// stood on entry.
		int last;
		if (sr != null) {
			last = sr.getValue("NUM_ROUNDS_COMPLETED_CONSECUTIVE");
		} else {
			last = 0;
		}
		
		
		super.endLevel();
		int howFar = cm.getRoundIndex();
		
		// Example: with 3 recorded and a roundIndex of 4, every listener gets entry 0 and 4; a
		// missing entry or listener array skips the report.
		if (howFar > last) {	// only report a run that went further than the recorded one
			LevelEntry lvl = getEntry(0);
			if (lvl != null) {
				LevelListener[] ll = getListeners();
				if (ll != null) {
					for (int i = 0;i < ll.length; i++) {
						ll[i].onLevelSelected(lvl, howFar);
					}
				}
			}
		}

	}
	
	

}
