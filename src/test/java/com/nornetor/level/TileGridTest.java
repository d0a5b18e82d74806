package com.nornetor.level;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TileGridTest {

	@Test
	public void indexRowAndColumn() {
		TileGrid g = new TileGrid(10, 4, 0);
		assertEquals(25, g.toIndex(2, 5));
		assertEquals(2, g.rowOf(25));
		assertEquals(5, g.columnOf(25));
	}
}
