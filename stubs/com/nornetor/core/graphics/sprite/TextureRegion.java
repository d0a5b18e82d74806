// Stand-in for the engine's texture region (com.nornetor.c.n.c.RegionGrid) with its named constructor.
package com.nornetor.core.graphics.sprite;

import com.nornetor.c.n.c.RegionGrid;

public class TextureRegion extends RegionGrid {
	public TextureRegion(float x, float y, float width, float height, int columns, int rows, int flags) {
		super(x, y, width, height, columns, rows, flags);
	}

	/** The region in texture units of a square texture of the given size in pixels. */
	public TextureRegion normalize(int size) {
		return new TextureRegion(x / size, y / size, width / size, height / size, columns, rows, flags);
	}

	int frameCount() {
		return columns * rows;
	}
}
