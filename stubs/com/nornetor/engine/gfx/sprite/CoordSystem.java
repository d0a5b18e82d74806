// Stand-in for the engine's sprite coordinate system: a grid of cells in an atlas (com.nornetor.c.n.c.RegionGrid).
package com.nornetor.engine.gfx.sprite;

import com.nornetor.c.n.c.RegionGrid;

public class CoordSystem extends RegionGrid {
	public CoordSystem(float x, float y, float cellWidth, float cellHeight, int columns, int rows, int flags) {
		super(x, y, cellWidth, cellHeight, columns, rows, flags);
	}

	/** The same grid in texture units of a square texture size wide. */
	public CoordSystem forTexture(int size) {
		return new CoordSystem(x / size, y / size, width / size, height / size, columns, rows, flags);
	}

	public float cellWidth() {
		return getFrameWidth();
	}
}
