// Stand-in for the engine's key requirement: a (key, value) pair that must be unlocked.
package com.nornetor.engine.core;

import com.nornetor.engine.level.LevelRules;

public class KeyRequirement {
	private final int key, value;

	public KeyRequirement(int key, int value) {
		this.key = key;
		this.value = value;
	}

	public boolean isMet() {
		return !LevelRules.isLocked(key, value);
	}
}
