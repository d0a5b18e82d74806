// Stand-in for the engine's level list: level packs a level menu offers, made ready when the menu takes the list.
package com.nornetor.engine.level;

import com.nornetor.engine.core.GameApp;

public class LevelList {
	public LevelList(GameApp app, LevelPack[] packs) {
	}

	/** Makes the list ready; LevelMenu.addLevelList calls it once. */
	protected void initialize() {
	}
}
