// Stand-in for the engine's label: a text in a font, aligned, measured by the font's size.
package com.nornetor.core.ui.text;

import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.q.c.NodeBounds;

/** Glyphs are 0.6 of the font's line height wide; the box is placed by align as text labels place theirs. */
public class Label extends com.nornetor.engine.scene.SceneNode {
	private String text;
	private com.nornetor.core.ui.font.Font font;
	private int align;

	public Label(Object host, int type, int id) {
		super(host, type, id);
	}

	public void setText(String text, com.nornetor.core.ui.font.Font font, int align) {
		this.text = text;
		this.font = font;
		this.align = align;
		setDirty(true);
	}

	@Override
	protected NodeBounds measureContent() {
		if (text == null || font == null)
			return null;
		float size = font.getLineHeight();
		return TextLabelNode.box(text.length() * size * 0.6F, size, align);
	}
}
