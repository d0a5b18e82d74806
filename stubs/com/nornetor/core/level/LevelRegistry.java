// Stand-in for the engine's level registry: level ids from the grid of com.nornetor.level.LevelRegistry.
package com.nornetor.core.level;

public final class LevelRegistry {
	private static final LevelRegistry instance = new LevelRegistry();

	private LevelRegistry() {
	}

	public static LevelRegistry getInstance() {
		return instance;
	}

	public int getId(int row, int column) {
		return com.nornetor.level.LevelRegistry.getGrid().toIndex(row, column);
	}
}
