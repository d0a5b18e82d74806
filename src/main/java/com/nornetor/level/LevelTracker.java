package com.nornetor.level;

import com.nornetor.core.data.ResourceSet;

/**
 * The sound bank of a level game; subclasses register their sounds.
 */
public class LevelTracker {

	/**
	 * The sound looped while the level plays, or -1 for none.
	 */
	public int currentId = -1;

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

}
