// Stand-in for the engine's platform: its mode, the progress store and the menu options (the store the app's screens see).
package com.nornetor.core.platform;

import com.nornetor.core.menu.MenuOptions;
import com.nornetor.core.progress.ProgressStore;

public interface Platform {
	void setMode(int mode);

	ProgressStore getProgress();

	MenuOptions getMenuOptions();
}
