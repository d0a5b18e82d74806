// Stand-in for the engine's graphics context: the theme, text labels and fonts nodes are drawn with.
package com.nornetor.engine.graphics;

import com.nornetor.engine.graphics.nodes.TextNode;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.theme.Theme;

public interface GraphicsContext {
	Theme getTheme();

	TextNode createTextLabel();

	/** The font loaded at the index, or null. */
	CellStyle getFont(int index);
}
