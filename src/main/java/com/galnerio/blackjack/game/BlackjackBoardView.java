/*
 * Configures the game board for this variant. The constructor passes fixed settings and pile flags
 * to the Tableau base, and createLayout supplies a CombinationSearch over the shared deck profile,
 * allowing zero only when builds is true.
 */
package com.galnerio.blackjack.game;

import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.ValueCurve;
import com.galnerio.pop.game.level.GameAssets;
import com.galnerio.pop.game.level.Tableau;
import com.nornetor.core.engine.Engine;
import com.nornetor.c.l.poker.HandEvaluator;
import com.nornetor.c.l.poker.RankNamedDeck;
import com.nornetor.core.level.poker.blackjack.CombinationSearch;

public class BlackjackBoardView extends Tableau {

	public BlackjackBoardView(GameBoard board,
		int id, ValueCurve curve, String levelName, Engine theEngine)
	{
		super(board, id, curve, levelName, theEngine, 5, false);
		
		setPileFlags(402653184);
	}

	@Override
	protected HandEvaluator createLayout(boolean builds)
	{
		// The profile from GameAssets is cast to RankNamedDeck, so it must be one or a
		// ClassCastException is thrown.
		CombinationSearch layout = new CombinationSearch((RankNamedDeck)GameAssets.getProfile(), 11);
		if (builds) {
			layout.setIncludeZero(true);
		}
		
		return layout;
	}

}
