// Stand-in for the engine's text block: content with the styles its parts are set in.
package com.nornetor.core.ui.text;

import com.nornetor.engine.graphics.style.TextStyle;

public class TextBlock {
	private final Object content;
	private final TextStyle[] styles;

	public TextBlock(Object content, TextStyle... styles) {
		this.content = content;
		this.styles = styles.clone();
	}

	public Object getContent() {
		return content;
	}

	/** The style of part index. */
	public TextStyle getStyle(int index) {
		return styles[index];
	}
}
