// Stand-in for the engine's label button: a skinned button that draws a text label into a page.
package com.nornetor.engine.ui.widget.button;

import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.scene.NodeGroup;
import com.nornetor.engine.ui.menu.skin.SkinButton;
import com.nornetor.engine.ui.widget.ScreenRoot;
import com.nornetor.engine.ui.widget.WidgetListener;

public class LabelButton extends SkinButton {
	public LabelButton(ButtonHost host, int priKey, int secKey, WidgetListener listener) {
		super(host, priKey, secKey, listener);
	}

	public ScreenRoot getRoot() {
		return buttonHost();
	}

	/** Adds the button to the group, its label drawn with the button's font. */
	public void addTo(NodeGroup group) {
		drawLabel(group, getFont(), 0);
	}

	/** Draws label number index in the style: the button goes into the group with that label. */
	protected void drawLabel(NodeGroup group, TextStyle style, int index) {
		group.add(this);
	}
}
