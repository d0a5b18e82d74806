// Stand-in for the engine's level item definition: an item's id, the (key, value) pair it needs, its section and count.
package com.nornetor.engine.level;

import com.nornetor.engine.core.app.AppLevelMenu;

public class LevelItemDefinition {
	private final int id, key, value, section;

	public LevelItemDefinition(AppLevelMenu menu, int id, int key, int value, int section, int count) {
		this.id = id;
		this.key = key;
		this.value = value;
		this.section = section;
	}

	public int getId() {
		return id;
	}

	public int getKey() {
		return key;
	}

	public int getValue() {
		return value;
	}

	public int getSection() {
		return section;
	}
}
