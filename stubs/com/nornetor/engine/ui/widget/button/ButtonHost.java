// Stand-in for the engine's button host: the screen buttons are made on (SkinnedScreen implements it).
package com.nornetor.engine.ui.widget.button;

import com.nornetor.engine.app.AppContext;
import com.nornetor.engine.ui.menu.MenuHost;
import com.nornetor.engine.ui.widget.ScreenRoot;

public interface ButtonHost extends MenuHost, ScreenRoot {
	/** The app the screen belongs to. */
	AppContext app();
}
