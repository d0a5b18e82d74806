/*
 * Builds the per-level rules and the player board. createLevel returns a CappedPile made of fixed
 * value tables and an index limit taken from the CombinationSearch range. createPlayer wraps those
 * stats in a BlackjackBoardView bound to this scene.
 */
package com.galnerio.blackjack.game;

import com.galnerio.pop.game.CardModel;
import com.galnerio.pop.game.ValueCurve;
import com.galnerio.pop.game.level.BoardScene;
import com.galnerio.pop.game.level.CappedPile;

import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.core.app.GameContext;
import com.nornetor.core.config.levels.LevelLine;
import com.nornetor.core.engine.Engine;
import com.nornetor.core.level.poker.blackjack.CombinationSearch;
import com.nornetor.core.values.FloatTable;
import com.nornetor.core.values.IntTable;

public class BlackjackGameFactory extends BoardScene {

	public BlackjackGameFactory(GameContext game)
	{
		super(game);
	}
	
	@Override
	protected ValueCurve createLevel(int levelNumber, LevelLine levelLine)
	{
		// Scales the count of valid indices by 17/21, multiplying before the integer division so
		// less is lost to truncation. For example, if lastValidIndex() were 20, the result is
		// 21*17/21 = 17, and previousIndex(17) then gives maxIndex.
		int limit = (CombinationSearch.lastValidIndex() + 1) * 17 / 21;
		int maxIndex = CombinationSearch.previousIndex(limit);
		int mutations = 0;
		int numDecks = 8;
		
		return new CappedPile(levelNumber, levelLine,
			0, new IntTable(new int[]{numDecks}), new IntTable(new int[]{mutations}),
			new IntTable(new int[]{5}), new IntTable(new int[]{0}),
			new IntTable(new int[]{10000, 9000, 8000, 7000, 6000, 5000, 4000, 3000}),
			new IntTable(new int[]{0, 4, 8, 12, 16, 20, 24, 28}), 
			new FloatTable(new float[]{0.0f, 0.4f, 0.8f}), new FloatTable(new float[]{0.85f, 1.0f, 1.0f}),
			new IntTable(new int[]{0, 8, 16}),
			maxIndex);
	}

	@Override
	protected CardModel createPlayer(ValueCurve stats, final String iName, final EnvironmentStore theEngine)
	{
		// The EnvironmentStore argument is cast to Engine, so callers must pass an Engine or a
		// ClassCastException is thrown.
		return new BlackjackBoardView(this, 0, stats, iName, (Engine) theEngine);
	}

}
