// Stand-in for the engine's level button: the button of a menu item, by key pairs and mode (2: locked).
package com.nornetor.engine.core.app;

import com.nornetor.engine.keys.KeyList;

public class LevelButton {
	private final int mode;

	public LevelButton(AppLevelMenu menu, KeyList keys, int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}
}
