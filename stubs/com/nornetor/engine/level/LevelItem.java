// Stand-in for the engine's level item: one entry of a level menu, locked while any of its key requirements is.
package com.nornetor.engine.level;

import java.util.ArrayList;

import com.nornetor.engine.core.KeyRequirement;

public class LevelItem {
	private final int id;
	private final ArrayList<KeyRequirement> requirements = new ArrayList<>();

	public LevelItem(int id, int section) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void addRequirement(KeyRequirement requirement) {
		requirements.add(requirement);
	}

	public int getRequirementCount() {
		return requirements.size();
	}
}
