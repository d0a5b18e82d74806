// Stand-in for the engine's font: a face at a style and size, measured as a cell style.
package com.nornetor.c.n.b;

import com.nornetor.engine.gfx.font.FontFace;
import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.render.style.CellStyle;

/** Glyphs are 0.6 of the size wide and lines as high as the size (rounded, at least 1). */
public class FontStyle extends CellStyle implements TextStyle {
	private final FontFace face;
	public FontStyle(FontFace face, int style, float size) {
		super(Math.max(1, Math.round(size * 0.6F)), Math.max(1, Math.round(size)));
		this.face = face;
	}

	public Object face() {
		return face;
	}
}
