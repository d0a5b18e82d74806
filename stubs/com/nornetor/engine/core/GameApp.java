// Stand-in for the engine's app: the platform, the root screen, the setup, the viewport and the runtime of one running app.
package com.nornetor.engine.core;

import com.nornetor.core.platform.Platform;
import com.nornetor.engine.core.app.AppRuntime;
import com.nornetor.engine.store.PendingPurchase;
import com.nornetor.engine.ui.widget.ScreenRoot;

public interface GameApp {
	Platform getPlatform();

	/** The root screen, or null before it is made. */
	ScreenRoot getScreenRoot();

	/** A purchase the store left pending at start, or null. */
	PendingPurchase getPendingPurchase();

	/** The app's setup: its config (the one GameActivity.config() and GameDelegate.getConfig() give). */
	AppSetup getSetup();

	Viewport getViewport();

	/** The runtime: the engine object stats are counted in. */
	AppRuntime getRuntime();
}
