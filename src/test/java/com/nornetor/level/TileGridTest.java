/*
 * Checks TileGrid's row-major mapping on 4 columns by 3 rows: index 11 is 2 * 4 + 3, so row 2 and
 * column 3, and board indices add the base 1.
 */
package com.nornetor.level;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TileGridTest {

	/** 4 columns by 3 rows, board indices from 1: tile 4 starts the second row, the last tile is the 12th. */
	@Test
	public void indexRowColumnAndBoardIndex() {
		TileGrid g = new TileGrid(4, 3, 1);
		assertEquals(11, g.toIndex(2, 3));
		assertEquals(2, g.rowOf(11));
		assertEquals(3, g.columnOf(11));
		assertEquals(12, g.toBoardIndex(11));
		assertEquals(4, g.toBoardIndex(3));
		assertEquals(5, g.toBoardIndex(4));
	}
}
