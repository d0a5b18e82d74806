// Stand-in for the engine's text node: shows text, or one frame of a label sequence, in a cell style.
package com.nornetor.engine.render.node;

import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.text.label.LabelSequence;
import com.nornetor.engine.widget.Host;
import com.nornetor.engine.widget.Widget;

public class TextNode extends Widget {
	private String text = "";
	private int maxLength = Integer.MAX_VALUE;
	private LabelSequence label;
	private CellStyle style;
	private int frame = -1;

	public TextNode(Host host) {
		super(host, 0, 0);
	}

	public void configure(LabelSequence label, CellStyle style, int align) {
		this.label = label;
		this.style = style;
	}

	public void setMaxLength(int length) {
		maxLength = length;
	}

	public void setText(CharSequence value) {
		String s = value.toString();
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	public void setFrame(int index) {
		frame = index;
		setText(label.frame(index));
	}

	public int getFrame() {
		return frame;
	}

	public CellStyle getFont() {
		return style;
	}

	/** The text shown. */
	@Override
	public String toString() {
		return text;
	}

	/** The text's box in its cell style; none without a style. */
	@Override
	protected NodeBounds measureContent() {
		return style == null ? null
				: new NodeBounds(0, 0, text.length() * style.charWidth('M'), style.getLineHeight());
	}
}
