// Stand-in for the engine's level pack: the levels under one (key, value) pair.
package com.nornetor.engine.level;

import com.nornetor.engine.keys.KeyList;

public class LevelPack {
	public LevelPack(int key, int value) {
	}

	/** One pack per pair of the list, or null when the list has no pair. */
	public static LevelPack[] fromKeys(KeyList keys) {
		int n = keys.pairCount();
		if (n == 0)
			return null;
		LevelPack[] packs = new LevelPack[n];
		for (int k = 0; k < n; k++)
			packs[k] = new LevelPack(keys.key(k), keys.value(k));
		return packs;
	}
}
