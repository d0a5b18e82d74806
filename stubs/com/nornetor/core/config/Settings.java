// Stand-in for the engine's device settings.
package com.nornetor.core.config;

import java.util.Locale;

public final class Settings {
	private Settings() {
	}

	/** The device's locale as a language code, e.g. "en". */
	public static String create() {
		return Locale.getDefault().getLanguage();
	}
}
