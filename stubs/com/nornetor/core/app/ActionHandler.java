// Stand-in for the engine's action handler: makes actors for the app it serves and loads their fonts.
package com.nornetor.core.app;

import com.nornetor.c.c.AppDelegate;
import com.nornetor.engine.app.AppContext;
import com.nornetor.engine.app.Fonts;

public interface ActionHandler {
	/** The app the handler serves. */
	AppDelegate b();

	/** The font registry of the app the handler serves. */
	default Fonts getFonts() {
		return ((AppContext) b().h()).fonts();
	}
}
