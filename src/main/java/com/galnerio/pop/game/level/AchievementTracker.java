package com.galnerio.pop.game.level;

import com.galnerio.pop.game.GameLayer;
import com.nornetor.core.level.Leaderboard;
import com.nornetor.level.LevelGame;
import com.nornetor.level.LevelTotals;
import com.nornetor.level.ScoreHandler;
import com.nornetor.c.l.poker.HandRankStrings;
import com.nornetor.c.l.poker.HandTypeDescriptor;
import com.nornetor.core.theme.Theme;
import com.nornetor.engine.util.ArrayUtil;

/**
 * Implements the details necessary to track a user's achievement over the course of a
 * session.
 * 
 */
public class AchievementTracker extends GameLayer
	{
	//
	// Members
	//
	private final int[] achievementCounts = new int[
	    		 GameAssets.getLayout().getKicker() - 0 + 1];

	//
	// Construction
	//
	public AchievementTracker(Theme theme)
		{
		// The count array is sized during construction from the current layout's kicker. Example:
		// a kicker of 9 gives 10 slots, 0 to 9. So a layout must be set before this runs.
		super(theme, 0);
		}

	//
	// Level Interface
	//
	@Override
	public void reset()
		{
		super.reset();
		// Clears every slot along with the base counts.
		ArrayUtil.fill(achievementCounts, 0, 0, achievementCounts.length);
		}

	/**
	 * Counts one more achievement of the given hand type.
	 * @param value
	 */
	public void increment(int value)
		{
		// The value must lie between 0 and the kicker. Anything else throws
		// ArrayIndexOutOfBoundsException.
		++this.achievementCounts[value - 0];
		}

	/**
	 * Reports, for each hand type achieved, its count as a
	 * NUM_ACHIEVED value.
	 */
	@Override
	public void recordGameResult(
			LevelGame game, 
			LevelTotals totalsBefore, LevelTotals totalsAfter,
			ScoreHandler[] scoreHandlers,
			com.nornetor.core.level.Leaderboard[] leaderboards)
		{
		super.recordGameResult(game, totalsBefore, totalsAfter, 
				scoreHandlers, leaderboards);

		HandTypeDescriptor layout = GameAssets.getLayout();
		for (int i = 0; i < achievementCounts.length; ++i)
			{
			final int count = achievementCounts[i];
			// Hand types never achieved are not reported.
			if (count > 0)
				{
				// Index i maps straight back to hand type i.
				final String name = HandRankStrings.localizeWith(layout.describe(i + 0),
						"NUM_ACHIEVED");
				recordScore(name, count, -1,
						scoreHandlers, leaderboards);

				}
			}
		}
	}
