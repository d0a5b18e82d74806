// Stand-in for the engine's font manager: the selected face, fonts derived from faces, the glyph set in use.
package com.nornetor.engine.gfx.font;

import com.nornetor.c.n.b.FontStyle;

public class FontManager {
	private FontFace selected;
	/** Selects the named face (bold or not) for text that names no face. */
	public void select(String name, boolean bold) {
		selected = new FontFace(name, bold ? 1 : 0);
	}

	/** The selected face, or null before one is selected. */
	public FontFace selected() {
		return selected;
	}

	/** A font of face at style and size. */
	public FontStyle derive(FontFace face, int style, float size) {
		return new FontStyle(face, style, size);
	}

	/** The system face of that name; size is the size it is meant for. */
	public FontFace system(String name, int flags, int style, float size) {
		return new FontFace(name, flags);
	}

	public void useBasicGlyphs() {
	}

	public void useExtendedGlyphs() {
	}
}
