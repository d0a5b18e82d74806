// Stand-in for the engine's game context: the activity a game runs in.
package com.nornetor.core.app;

import com.nornetor.core.info.tags.TagList;
import com.nornetor.core.platform.Platform;
import com.nornetor.engine.app.AppFlags;
import com.nornetor.engine.app.AppGraphics;
import com.nornetor.engine.app.Fonts;
import com.nornetor.engine.app.Identity;
import com.nornetor.engine.app.ObjectFactory;
import com.nornetor.engine.app.activity.GameActivity;
import com.nornetor.engine.core.AppSetup;
import com.nornetor.engine.core.Viewport;
import com.nornetor.engine.core.app.AppRuntime;
import com.nornetor.engine.store.PendingPurchase;
import com.nornetor.engine.ui.widget.ScreenRoot;

/**
 * A context made for a board alone (as a test may make one) has none of the app's parts: each
 * of them fails there. The app's one context (core.app.AppContext) has them all.
 */
public interface GameContext extends Activity, com.nornetor.engine.app.AppContext {
	/** The tags the app is known by. */
	default TagList getTags() {
		throw missing("tags");
	}

	private UnsupportedOperationException missing(String part) {
		return new UnsupportedOperationException("a board-only context has no " + part);
	}

	@Override
	default Platform getPlatform() {
		throw missing("platform");
	}

	@Override
	default ScreenRoot getScreenRoot() {
		throw missing("screen root");
	}

	@Override
	default PendingPurchase getPendingPurchase() {
		throw missing("store");
	}

	@Override
	default AppSetup getSetup() {
		throw missing("setup");
	}

	@Override
	default Viewport getViewport() {
		throw missing("viewport");
	}

	@Override
	default AppRuntime getRuntime() {
		throw missing("runtime");
	}

	@Override
	default AppGraphics graphics() {
		throw missing("graphics");
	}

	@Override
	default AppFlags flags() {
		throw missing("flags");
	}

	@Override
	default Fonts fonts() {
		throw missing("fonts");
	}

	@Override
	default Identity identity() {
		throw missing("identity");
	}

	@Override
	default GameActivity activity() {
		throw missing("activity");
	}

	@Override
	default ObjectFactory factory() {
		throw missing("factory");
	}

	@Override
	default com.nornetor.c.x.f B() {
		throw missing("store");
	}
}
