// Stand-in for the engine's text label node: a text source shown with a value, in a font, aligned.
package com.nornetor.c.n.c;

import com.nornetor.c.ai.a.ValueText;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.n.Tintable;
import com.nornetor.c.n.b.FontStyle;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.scene.SceneNode;

/**
 * getSource() is the source, configure(source, font, align) sets all three, setSource(source) the source,
 * setFont(font) the font, setValue(value) the value shown with the source. The text is the source's text for
 * the value.
 */
public class TextLabelNode extends SceneNode implements Tintable {
	private ValueText source;
	private FontStyle font;
	private int align = 36;
	private int value;

	public TextLabelNode(Object host, int type, int id) {
		super(host, type, id);
	}

	public ValueText getSource() {
		return source;
	}

	public void configure(ValueText source, FontStyle font, int align) {
		this.source = source;
		this.font = font;
		this.align = align;
		refresh();
	}

	public void setSource(ValueText source) {
		this.source = source;
		refresh();
	}

	public void setFont(FontStyle font) {
		this.font = font;
		refresh();
	}

	/** Sets the value shown with the source. */
	public void setValue(int value) {
		this.value = value;
		refresh();
	}

	/** The text shown, or null without a source. */
	public CharSequence getText() {
		return source == null ? null : source.text(value);
	}

	/** A label without a font is set in the host's base font (slot 0). */
	@Override
	protected NodeBounds measureContent() {
		CharSequence text = getText();
		FontStyle use = font != null ? font : host instanceof ScreenResources ? ((ScreenResources) host).getFont(0) : null;
		if (text == null || use == null)
			return null;
		return box(text.length() * use.charWidth('M'), use.getLineHeight(), align);
	}

	/**
	 * A w by h box placed by align: bit 1 puts minX at 0, bit 2 maxX at 0, otherwise it is centred
	 * across; bit 32 puts minY at 0, otherwise it is centred down.
	 */
	public static NodeBounds box(float w, float h, int align) {
		float x0 = (align & 1) != 0 ? 0 : (align & 2) != 0 ? -w : -w / 2;
		float y0 = (align & 32) != 0 ? 0 : -h / 2;
		return new NodeBounds(x0, y0, x0 + w, y0 + h);
	}
}
