// Stand-in for the engine's app store item: populated with its products when made.
package com.nornetor.engine.core.app;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.store.Store;

public abstract class AppStore extends Store {
	public AppStore(GameApp app, String name, int flags) {
		super(app, name, flags);
		populate(app);
	}

	/** Adds the item's products; the base item has none of its own. */
	protected void populate(GameApp app) {
	}
}
