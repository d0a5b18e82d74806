// Stand-in for the engine's texture region: a grid of columns by rows frames of one size from (x, y).
package com.nornetor.c.n.c;

public class RegionGrid {
	/** Frame 0's corner and the size of each frame. */
	protected final float x, y, width, height;
	protected final int columns, rows, flags;

	public RegionGrid(float x, float y, float width, float height, int columns, int rows, int flags) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.columns = columns;
		this.rows = rows;
		this.flags = flags;
	}

	/** One frame of width by height at (x, y); flags as for the grid. */
	public RegionGrid(float x, float y, float width, float height, int flags) {
		this(x, y, width, height, 1, 1, flags);
	}

	/** The same region in texture units of a texture texWidth by texHeight. */
	public RegionGrid toTextureUnits(int texWidth, int texHeight) {
		return new RegionGrid(x / texWidth, y / texHeight, width / texWidth, height / texHeight, columns, rows, flags);
	}

	/** A frame's height over its width. */
	public float getAspectRatio() {
		return height / width;
	}

	/** The x of frame index (frames run along each row). */
	public float getFrameX(int index) {
		return x + index % columns * width;
	}

	/** The y of frame index. */
	public float getFrameY(int index) {
		return y + index / columns * height;
	}

	/** A frame's width. */
	public float getFrameWidth() {
		return width;
	}

	/** A frame's height. */
	public float getFrameHeight() {
		return height;
	}
}
