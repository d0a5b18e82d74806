// Stand-in for the engine's state button: a skinned button with a state (0 at first) that a pick flips, and the setting it stands for.
package com.nornetor.engine.ui.widget.button;

import com.nornetor.engine.config.Config;
import com.nornetor.engine.ui.menu.skin.SkinButton;
import com.nornetor.engine.ui.widget.WidgetListener;

public class StateButton extends SkinButton {
	private int state;
	private Config config;
	private String setting;

	public StateButton(ButtonHost host, int priKey, int secKey, WidgetListener listener) {
		super(host, priKey, secKey, listener);
	}

	public int getButtonState() {
		return state;
	}

	/** The button stands for the boolean setting of config: its state is the setting's (1 for true). */
	public void bind(Config config, String setting) {
		this.config = config;
		this.setting = setting;
		state = config.getBoolean(setting) ? 1 : 0;
	}

	/** Picked: the state flips, the setting follows, and the background shows the new state. */
	public void pick() {
		state ^= 1;
		if (setting != null)
			config.setBoolean(setting, state == 1);
		showBackground();
	}
}
