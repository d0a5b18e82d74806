// Stand-in for the engine's text sprite: one text line at a size, aligned.
package com.nornetor.engine.gfx.sprite;

import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.scene.SceneNode;

public class TextSprite extends SceneNode {
	private TextLine line;
	private float size;
	private int align;

	public TextSprite(Object host, int type, int id) {
		super(host, type, id);
	}

	/** Shows line at size (glyphs 0.6 of it wide); start is the first character shown. */
	public void setText(TextLine line, int start, float size, int align) {
		this.line = new TextLine(line.toString().substring(Math.min(start, line.length())));
		this.size = size;
		this.align = align;
		setDirty(true);
	}

	@Override
	protected NodeBounds measureContent() {
		if (line == null)
			return null;
		return TextLabelNode.box(line.length() * size * 0.6F, size, align);
	}

	@Override
	public String toString() {
		return line == null ? "" : line.toString();
	}
}
