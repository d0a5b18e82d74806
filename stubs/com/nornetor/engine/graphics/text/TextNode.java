// Stand-in for the engine's text node widget: a text source shown at an index, in a style, aligned.
package com.nornetor.engine.graphics.text;

import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.text.source.TextSource;
import com.nornetor.engine.widget.Host;

/**
 * setIndex picks a frame of a list source, or the value a source shows; setText replaces the text
 * until the next setIndex. The style is the font (a cell style) the text is measured in.
 */
public class TextNode extends com.nornetor.engine.render.node.TextNode
		implements com.nornetor.engine.gfx.sprite.LabelSprite {
	private TextSource source = TextSource.DYNAMIC;
	private CellStyle style;
	private int align = 36;
	private int index;

	public TextNode(Host host) {
		super(host);
	}

	public void setSource(TextSource source) {
		this.source = source;
		setIndex(index);
	}

	public void setStyle(TextStyle style) {
		this.style = (CellStyle) style;
		configure(null, this.style, align);
		setDirty(true);
	}

	public void setAlignment(int align) {
		this.align = align;
		setDirty(true);
	}

	public void setIndex(int index) {
		this.index = index;
		CharSequence text = source.text(index);
		if (text != null)
			setText(text);
	}

	public int getFrameCount() {
		return source.count();
	}

	@Override
	public void setText(CharSequence value) {
		super.setText(value);
		setDirty(true);
	}

	@Override
	public CellStyle font() {
		return style;
	}

	@Override
	protected NodeBounds measureContent() {
		return style == null ? null
				: TextLabelNode.box(toString().length() * style.charWidth('M'), style.getLineHeight(), align);
	}
}
