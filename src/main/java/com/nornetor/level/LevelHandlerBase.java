/*
 * Runs the levels of a board. It keeps the level groups, asks the board to make a game for the
 * current level and, when the level ends, writes the score, records the result and saves through
 * the cache. A handler made by the full constructor is the origin and hands its own groups to the
 * cache's load. Copies get their own group arrays, point back to that origin and share its cache.
 * endLevel merges a copy's groups into the origin's before saving.
 */
package com.nornetor.level;

import com.nornetor.c.ac.Script;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.c.x.f;
import com.nornetor.core.level.GameServices;
import com.nornetor.core.model.CopyUtil;
import com.nornetor.core.persist.Persister;

/**
 * A level handler: the level groups played on a board, the current level,
 * the game being played on it and where its result is reported.
 */
public abstract class LevelHandlerBase extends AbstractLevelHandler implements GameServices, com.nornetor.engine.layout.Container {

	private final BoardBase board;
	private final EnvironmentStore theme;
	private final Script script;
	private final ScoreHandler[] achievements;
	private final LevelEntry[] entries;
	private final f options;
	private final LevelGroup[] groups;
	/**
	 * Null while nobody listens.
	 */
	private LevelListener[] listeners;
	/**
	 * Null until a game is accepted.
	 */
	private LevelGame game;
	/**
	 * Keeps the groups of the handler games are copied from in the progress store.
	 */
	private final GroupCache cache;
	/**
	 * The handler this one was copied from, whose groups are kept; null for that one.
	 */
	private final LevelHandlerBase origin;

	public LevelHandlerBase(BoardBase board, EnvironmentStore theme, Script script,
			ScoreHandler[] achievements, LevelEntry[] entries, f options,
			LevelGroup[] groups) {
		this.board = board;
		this.theme = theme;
		this.script = script;
		this.achievements = achievements;
		this.entries = entries;
		this.options = options;
		this.groups = groups;
		origin = null;
		// The script is cast to Persister, so the script object must also be a Persister or the
		// cast throws ClassCastException; the factory gets a copied group array, not the live one.
		cache = new GroupCache((Persister) script,
				new GroupStateFactory((LevelGroup[]) CopyUtil.copyInto(groups, new LevelGroup[groups.length])));
		// The live groups are handed to the cache's load, wrapped in a GroupState.
		cache.load(new GroupState(groups));
	}

	/**
	 * The copy plays its own copies of the level groups and has no game yet.
	 */
	public LevelHandlerBase(LevelHandlerBase copy) {
		board = copy.board;
		theme = copy.theme;
		script = copy.script;
		achievements = copy.achievements;
		entries = copy.entries;
		options = copy.options;
		// Each copy gets a fresh array, so changes on the copy stay apart from the origin's groups
		// until endLevel merges them.
		groups = (LevelGroup[]) CopyUtil.copyInto(copy.groups, new LevelGroup[copy.groups.length]);
		listeners = copy.listeners;
		origin = copy;
		// The one cache is shared, so a save from any copy goes through the same store.
		cache = copy.cache;
	}

	/**
	 * Has the board make the game (actor 1501) for the current level and
	 * keeps it when acceptsGame(game) accepts it.
	 * 
	 * @param id the game's id; -2 makes a demo game.
	 * @return the game, or null when it was not accepted.
	 */
	public LevelGame newGame(int id) {
		// The handler itself goes to the board as the data object. createActor is called directly,
		// so the object hook is not told of the game. The result must be a LevelGame or the cast
		// throws.
		LevelGame made = (LevelGame) board.createActor(1501, id, this);
		// A refused game is dropped and the previous current game stays.
		if (!acceptsGame(made)) {
			return null;
		}
		game = made;
		return made;
	}

	/**
	 * Whether the game may be played; a game on a locked level may not.
	 */
	protected boolean acceptsGame(LevelGame game) {
		return !game.isLocked();
	}

	/**
	 * Returns the game being played, or null.
	 */
	public final LevelGame getCurrentGame() {
		return game;
	}

	/**
	 * Returns the current level: the first level of the first group, the only
	 * one the app has.
	 */
	public final Level getCurrentLevel() {
		// Always group 0, child 0, so the handler needs at least one group with at least one
		// level.
		return groups[0].childAt(0);
	}

	/**
	 * Returns the level's title text at the index; a named title answers its
	 * name.
	 */
	public final String getLevelTitle(Level level, int index) {
		return level.getTitle().get(index);
	}

	public final EnvironmentStore getTheme() {
		return theme;
	}

	/**
	 * Returns the entry at the index, or null when there are no entries.
	 */
	public final LevelEntry getEntry(int index) {
		// When entries exist, an index outside the array throws ArrayIndexOutOfBoundsException
		// rather than returning null.
		return entries == null ? null : entries[index];
	}

	/**
	 * Returns the listeners, or null when there are none.
	 */
	public final LevelListener[] getListeners() {
		return listeners;
	}

	/**
	 * Ends the level: the game's score goes to the current level, and the
	 * game's result is recorded with the group's totals from before and after.
	 * The groups played are merged into the kept ones, which are stored.
	 */
	@Override
	protected void endLevel() {
		// Needs a current game, because getScore and getRecorder are called on it.
		LevelGame played = getCurrentGame();
		LevelGroup group = groups[0];
		// Totals are taken before the score is written and again after, so the recorder sees what
		// this score changed in group 0.
		LevelTotals before = totals(group);
		Level level = getCurrentLevel();
		// Only a level that implements ScoreGrades takes the score; for any other level, before
		// and after are built from the same unchanged levels.
		if (level instanceof ScoreGrades) {
			((ScoreGrades) level).setScore(played.getScore());
		}
		LevelTotals after = totals(group);
		played.getRecorder().recordGameResult(played, before, after, achievements, null);
		// Only a copy merges, index by index into the origin's groups; the origin is already
		// holding the kept groups.
		if (origin != null) {
			for (int k = 0; k < groups.length; k++) {
				origin.groups[k].mergeFrom(groups[k]);
			}
		}
		// Saving comes last, after the score is written and the groups are merged.
		cache.save();
	}

	private static LevelTotals totals(LevelGroup group) {
		// Built from group 0's name and every child in index order.
		LevelTotals totals = new LevelTotals(group.getName());
		for (int k = 0; k < group.getChildCount(); k++) {
			totals.accumulate(group.childAt(k));
		}
		return totals;
	}

}
