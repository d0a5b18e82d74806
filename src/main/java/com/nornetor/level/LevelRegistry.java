/*
 * Keeps one shared TileGrid for the whole program and rewrites level ids from grid positions.
 */
package com.nornetor.level;

/**
 * The grid of level ids: a level's id is its grid index, its column the
 * level's slot in its group.
 */
public class LevelRegistry {

	private static final TileGrid grid = new TileGrid();

	public static TileGrid getGrid() {
		return grid;
	}

	/**
	 * Gives count levels from index from the ids of their slots in row.
	 */
	public static void renumber(int row, Level[] levels, int from, int count) {
		// The array index serves as the column: renumber(row, levels, 2, 3) sets levels 2, 3 and 4
		// to grid.toIndex(row, 2) through toIndex(row, 4), and the other levels keep their ids.
		for (int i = from; i < from + count; i++) {
			levels[i].setId(grid.toIndex(row, i));
		}
	}

}
