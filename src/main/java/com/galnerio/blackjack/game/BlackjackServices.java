/*
 * Sets up the shared game services. initGameServices must run before create: it installs the deck
 * and the ValueRule through setAssets and then fills the static ACHIEVEMENTS from the installed
 * layout. create builds leaderboard slots and hands ACHIEVEMENTS and LEADERBOARDS to the
 * GameAssets base. copy makes a new instance through the copy constructor.
 */
package com.galnerio.blackjack.game;

import com.galnerio.pop.game.level.GameAssets;
import com.nornetor.core.engine.Engine;
import com.nornetor.core.level.Achievement;
import com.nornetor.core.level.CountedAchievement;
import com.nornetor.level.LevelEntry;
import com.nornetor.level.LevelGroup;
import com.nornetor.c.l.poker.HandRankStrings;
import com.nornetor.c.l.poker.HandTypeDescriptor;
import com.nornetor.c.l.poker.StandardDeck;
import com.nornetor.core.level.poker.blackjack.CombinationSearch;
import com.nornetor.core.level.poker.blackjack.ValueRule;
import com.nornetor.core.menu.MenuOptions;
import com.nornetor.core.progress.ProgressStore;

public class BlackjackServices extends GameAssets {

	private BlackjackServices(BlackjackGameFactory game, Engine theEngine, ProgressStore levels,
		MenuOptions opts, LevelGroup[] slots)
	{
		super(game, theEngine, levels, ACHIEVEMENTS, LEADERBOARDS, opts, slots);
	}

	public BlackjackServices(BlackjackServices that)
	{
		super(that);
	}

	/**
	 * Each entry pairs a leaderboard id with a resource key. The same array feeds buildSlots in
	 * create and the base constructor.
	 */
	private static final LevelEntry[] LEADERBOARDS = {
		new LevelEntry("YOUR_LEADERBOARD_ID_ROUNDS_WON", "leaderboard_rounds_won"),
		new LevelEntry("YOUR_LEADERBOARD_ID_BIGGEST_STASH", "leaderboard_biggest_stash")
	};
	
	/**
	 * Stays null until initGameServices runs, so calling create before then passes a null
	 * achievement array to the base.
	 */
	private	static Achievement[] ACHIEVEMENTS;

	public static void initGameServices()
	{
		StandardDeck deck = new StandardDeck();
		final boolean useHighAces = true;
		final boolean wantVIP = false;
		// The labels use the same target of 21 and the same useHighAces and wantVIP values as the
		// ValueRule built next.
		CombinationSearch.initLabels(21, useHighAces, wantVIP);
		
		ValueRule layout = new ValueRule(deck, 21, useHighAces, wantVIP);
		setAssets(deck, layout);
		
		// Runs after setAssets because buildAchievements reads the layout back through
		// GameAssets.getLayout().
		ACHIEVEMENTS = buildAchievements();
	}

	public static BlackjackServices create(BlackjackGameFactory game, Engine theEngine,
		ProgressStore levels, MenuOptions opts)
	{
		LevelGroup[] slots = buildSlots(game, LEADERBOARDS);
		return new BlackjackServices(game, theEngine, levels, opts, slots);
	}

	@Override
	public Object copy()
	{
		return new BlackjackServices(this);
	}

	private static Achievement[] buildAchievements()
	{
		// Each achievement is named by describing a hand index and localizing the result with the
		// NUM_ACHIEVED template. All five share total = 10.
		HandTypeDescriptor layout = GameAssets.getLayout();
		int total = 10;
		
		// The index for the first achievement comes from previousIndex(18). The next three blocks
		// repeat this with 19, 20 and 21.
		String name = layout.describe(CombinationSearch.previousIndex(18));
		Achievement ach0 = new CountedAchievement(
			"YOUR_ACHIEVEMENT_ID_TEN_18S", "achievement_ten_18s",
			HandRankStrings.localizeWith(name, "NUM_ACHIEVED"), total
		);
		name = layout.describe(CombinationSearch.previousIndex(19));
		Achievement ach1 = new CountedAchievement(
			"YOUR_ACHIEVEMENT_ID_TEN_19S", "achievement_ten_19s",
			HandRankStrings.localizeWith(name, "NUM_ACHIEVED"), total
		);
		name = layout.describe(CombinationSearch.previousIndex(20));
		Achievement ach2 = new CountedAchievement(
			"YOUR_ACHIEVEMENT_ID_TEN_20S", "achievement_ten_20s",
			HandRankStrings.localizeWith(name, "NUM_ACHIEVED"), total
		);
		name = layout.describe(CombinationSearch.previousIndex(21));
		Achievement ach3 = new CountedAchievement(
			"YOUR_ACHIEVEMENT_ID_TEN_21S", "achievement_ten_21s",
			HandRankStrings.localizeWith(name, "NUM_ACHIEVED"), total
		);
		// The fifth label comes from naturalIndex() rather than previousIndex, while its ids name
		// five-card charlies.
		name = layout.describe(CombinationSearch.naturalIndex());
		Achievement ach4 = new CountedAchievement(
			"YOUR_ACHIEVEMENT_ID_TEN_5CARD_CHARLIES", "achievement_ten_5card_charlies",
			HandRankStrings.localizeWith(name, "NUM_ACHIEVED"), total
		);
		// The array keeps the build order ach0 through ach4.
		Achievement[] result = 
			new Achievement[]{ach0, ach1, ach2, ach3, ach4};
		
		return result;
	}

}
