// Stand-in for the engine's text label node: a text in a cell style, measured by it.
package com.nornetor.engine.graphics.nodes;

import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.text.label.LabelSequence;

public class TextNode extends SceneNode {
	private String text = "";
	private CellStyle font;

	public TextNode(Object host) {
		super(host, 0, 0);
	}

	public TextNode(TextNode src) {
		super(src);
		text = src.text;
		font = src.font;
	}

	@Override
	public Object copy() {
		return new TextNode(this);
	}

	/** Sets the font; label and align only matter to drawing. */
	public void configure(LabelSequence label, CellStyle font, int align) {
		this.font = font;
	}

	public void setText(CharSequence value) {
		text = value.toString();
	}

	@Override
	protected NodeBounds measureContent() {
		return font == null ? null
				: new NodeBounds(0, 0, text.length() * font.charWidth('M'), font.getLineHeight());
	}

	/** The text shown. */
	@Override
	public String toString() {
		return text;
	}
}
