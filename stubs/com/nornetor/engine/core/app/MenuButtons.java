// Stand-in for the engine's menu buttons: the default settings buttons that the app's config enables.
package com.nornetor.engine.core.app;

import com.nornetor.engine.config.Config;
import com.nornetor.engine.scene.NodeGroup;
import com.nornetor.engine.ui.widget.ScreenRoot;
import com.nornetor.engine.ui.widget.WidgetListener;
import com.nornetor.engine.ui.widget.button.StateButton;

public final class MenuButtons {
	/** The default buttons (flag bits), each under key (KEY, its bit's index). */
	public static final int AUDIO = 0x01, MUSIC = 0x02, OPTIONS = 0x04, RESET = 0x08, STEREO_3D = 0x10,
			ALL = 0x1f;
	public static final int KEY = 523;
	/** The settings the audio and music buttons stand for. */
	private static final String[] SETTINGS = { "AUDIO_MUTED", "MUSIC_MUTED" };

	private MenuButtons() {
	}

	/**
	 * Adds a state button for each default button the flags allow and the config enables: audio
	 * always (music apart from it unless AUDIO_CONTROL_SINGLE), options if OPTIONS_SCREEN_ENABLED,
	 * reset if OPTIONS_RESET_TO_DEFAULTS_ENABLED, stereo 3D if STEREO_3D_ENABLED. The screen makes each;
	 * audio and music stand for their SETTINGS.
	 */
	public static void addDefaultButtons(NodeGroup group, WidgetListener listener, ScreenRoot root, Config config,
			int flags) {
		int on = AUDIO;
		if (!config.getBoolean("AUDIO_CONTROL_SINGLE"))
			on |= MUSIC;
		if (config.getBoolean("OPTIONS_SCREEN_ENABLED"))
			on |= OPTIONS;
		if (config.getBoolean("OPTIONS_RESET_TO_DEFAULTS_ENABLED"))
			on |= RESET;
		if (config.getBoolean("STEREO_3D_ENABLED"))
			on |= STEREO_3D;
		on &= flags;
		for (int bit = 0; bit < 5; bit++)
			if ((on & (1 << bit)) != 0) {
				StateButton button = (StateButton) group.getHost().spawn(KEY, bit);
				if (bit < SETTINGS.length)
					button.bind(config, SETTINGS[bit]);
				group.add(button);
			}
	}
}
