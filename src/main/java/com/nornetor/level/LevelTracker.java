/*
 * Tracks sound requests for a level game without playing anything: play only records the id, while
 * init and load are hooks for subclasses to fill.
 */
package com.nornetor.level;

import com.nornetor.core.data.ResourceSet;
import com.nornetor.core.level.SoundPlayer;

/**
 * The sound bank of a level game; subclasses register their sounds.
 */
public class LevelTracker implements SoundPlayer {

	/**
	 * The sound looped while the level plays, or -1 for none.
	 */
	public int currentId = -1;

	/**
	 * The sound asked for last, or -1 before any; nothing is heard.
	 */
	public int lastId = -1;

	/**
	 * Registers the sounds; the base bank has none.
	 */
	public void init() {
	}

	/**
	 * Loads the registered sounds for the level; the base bank has none to load.
	 */
	public void load(ResourceSet resources, Level level) {
	}

	@Override
	public void play(int id, int priority, boolean loop, Object data) {
		// Only the last id is kept; priority, loop and data are not stored, and currentId is not
		// changed here.
		lastId = id;
	}

}
