// Stand-in for the engine's app level task list: the level packs of the app's tasks.
package com.nornetor.engine.core.app;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.level.LevelList;
import com.nornetor.engine.level.LevelPack;

public class AppLevelTaskList extends LevelList {
	public AppLevelTaskList(GameApp app, LevelPack[] packs) {
		super(app, packs);
	}
}
