/*
 * Converts between flat indices and row/column positions using a fixed column count. The default
 * grid has 1000 columns, 1000 rows and a board offset of 1.
 */
package com.nornetor.level;

/**
 * Maps between flat indices and row/column pairs.
 */
public class TileGrid extends LevelBase {
	
	private final int columns;
	private final int rows;
	private final int offset;
	
	public TileGrid(int columns, int rows, int offset) {
		this.columns = columns;
		this.rows = rows;
		this.offset = offset;
	}
	
	public TileGrid() {
		this(1000, 1000, 1);
	}
	
	public int toIndex(int row, int column) {
		// With 1000 columns, row 2 column 5 gives 2005, and rowOf and columnOf turn 2005 back into
		// 2 and 5.
		return columns * row + column;
	}
	
	public int rowOf(int index) {
		return index / columns;
	}

	public int columnOf(int index) {
		return index % columns;
	}
	
	public int toBoardIndex(int gridIndex) {
		int row = rowOf(gridIndex);
		int col = columnOf(gridIndex);
		// With the default grid, index 2005 gives 2 * 1000 columns + 5 + 1 = 2006.
		return (row * columns + col + offset);
	}

}
