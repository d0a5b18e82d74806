// Stand-in for the engine's label sprite: a text in a font, with colours.
package com.nornetor.engine.gfx.sprite;

import com.nornetor.engine.render.style.CellStyle;

public interface LabelSprite {
	void setColor(int index, int color);

	CellStyle font();
}
