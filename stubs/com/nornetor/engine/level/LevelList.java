// Stand-in for the engine's level list: level packs a level menu offers, made ready when the menu takes the list.
package com.nornetor.engine.level;

import com.nornetor.engine.core.GameApp;

public class LevelList {
	private final GameApp app;
	private final LevelPack[] packs;
	private boolean initialized;

	public LevelList(GameApp app, LevelPack[] packs) {
		this.app = app;
		this.packs = packs.clone();
	}

	public LevelPack[] getPacks() {
		return packs.clone();
	}

	/** Makes the list ready; LevelMenu.addLevelList calls it once. */
	protected void initialize() {
		initialized = true;
	}

	public boolean isInitialized() {
		return initialized;
	}
}
