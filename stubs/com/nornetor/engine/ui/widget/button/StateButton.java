// Stand-in for the engine's state button: a skinned button with a state (0 at first).
package com.nornetor.engine.ui.widget.button;

import com.nornetor.engine.ui.menu.skin.SkinButton;
import com.nornetor.engine.ui.widget.WidgetListener;

public class StateButton extends SkinButton {
	private int state;

	public StateButton(ButtonHost host, int priKey, int secKey, WidgetListener listener) {
		super(host, priKey, secKey, listener);
	}

	public int getButtonState() {
		return state;
	}
}
