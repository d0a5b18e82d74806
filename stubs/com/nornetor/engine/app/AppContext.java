// Stand-in for the engine's app context as screens see it: graphics, flags, fonts, identity, the activity and the object factory.
package com.nornetor.engine.app;

import com.nornetor.engine.app.activity.GameActivity;
import com.nornetor.engine.core.GameApp;

public interface AppContext extends GameApp {
	AppGraphics graphics();

	AppFlags flags();

	Fonts fonts();

	Identity identity();

	GameActivity activity();

	/** Makes screen parts by key through the root screen's factory. */
	ObjectFactory factory();
}
