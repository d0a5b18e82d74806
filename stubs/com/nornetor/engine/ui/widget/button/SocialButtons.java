// Stand-in for the engine's social buttons: one sign-in button per social client flag; nobody is signed in.
package com.nornetor.engine.ui.widget.button;

import com.nornetor.core.platform.Platform;
import com.nornetor.engine.config.Config;
import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.scene.NodeGroup;
import com.nornetor.engine.ui.widget.ScreenRoot;

public final class SocialButtons {
	/** Each button is under key (KEY, its flag bit's index); the screen makes it. */
	public static final int KEY = 536;

	private SocialButtons() {
	}

	/** Adds a label button, in the style, for each bit set in flags (bit 0 first). */
	public static void addButtons(NodeGroup group, TextStyle style, ScreenRoot root, Config config,
			Platform platform, int flags) {
		for (int bit = 0; bit < 32; bit++)
			if ((flags & (1 << bit)) != 0) {
				LabelButton button = (LabelButton) group.getHost().spawn(KEY, bit);
				button.setFont(style);
				button.addTo(group);
			}
	}
}
