package com.galnerio.pop.game.level;

import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.GameLevel;
import com.nornetor.core.fx.Effects;
import com.nornetor.core.level.Achievement;
import com.nornetor.level.LevelEntry;
import com.nornetor.level.LevelGroup;
import com.nornetor.level.ScoreGrades;
import com.nornetor.c.l.poker.CardDeck;
import com.nornetor.c.l.poker.HandTypeDescriptor;
import com.nornetor.core.theme.Theme;
import com.nornetor.core.ui.Screen;

/**
 * Scene builds slots for game play, declares the assets required for the slots
 *
 */
public abstract class GameAssets extends GameLevel
	{
	//
	// Member Variables
	//
	static private CardDeck currentProfile;
	/**
	 * These fields are static and shared by every level. BoardScene and AchievementTracker
	 * dereference them without null checks, so setAssets must run first.
	 */
	static private HandTypeDescriptor currentLayout;

	//
	// Construction
	//
	public 	GameAssets(GameBoard host, Theme theme,
			Screen uiScene, Achievement[] achievements, LevelEntry[] levels,
			Effects options, LevelGroup[] groups)
		{
		super(host, theme, uiScene, achievements, levels,
				options, groups);
		}

	public GameAssets(GameAssets copy)
		{
		super(copy);
		}

	//
	// Level Interface
	//
	/**
	 * Remembers the deck assets being used.
	 * @param cards
	 * @param layout
	 */
	static protected void setAssets(CardDeck cards, HandTypeDescriptor layout)
		{
		currentProfile = cards;
		currentLayout = layout;
		}

	static public CardDeck getProfile()
		{
		return currentProfile;
		}

	static public HandTypeDescriptor getLayout()
		{
		return currentLayout;
		}

	/**
	 * Builds the level groups. A single group with a single level
	 * takes its name from the second entry.
	 * 
	 * @param slots
	 * @param infoSet
	 * @return the level groups
	 */
	static protected LevelGroup[] buildSlots(GameBoard board, LevelEntry[] infoSet)
		{
		final LevelGroup[] ret = GameLevel.getSpawns(board);
		// The rename happens only for exactly one group holding one level, with exactly two
		// entries. The level then takes the name of the second entry.
		if ((ret.length == 1) && 
				(ret[0].getChildCount() == 1))
			{
			if ((infoSet != null) && (infoSet.length == 2))
				{
				// Assumes the only child is a ScoreGrades, or the cast fails.
				final ScoreGrades form = (ScoreGrades)ret[0].childAt(0);
				form.setName(infoSet[1].getName());
				}
			}
		return ret;
		}
	}
