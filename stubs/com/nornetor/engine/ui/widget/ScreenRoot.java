// Stand-in for the engine's screen root: the screen widgets are made on, with its text nodes and styles.
package com.nornetor.engine.ui.widget;

import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.graphics.text.TextNode;

public interface ScreenRoot {
	TextNode createTextNode();

	/** The text style in slot index (the screen's font slots), or null. */
	TextStyle getStyle(int index);
}
