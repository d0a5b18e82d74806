// Stand-in for the engine's app as the board sees it: its graphics side, which holds the render context, and its user.
package com.nornetor.c.c;

import com.nornetor.c.x.f;
import com.nornetor.core.user.UserInfo;
import com.nornetor.vertex.ViewRenderContext;

public interface AppActivity {
	/** The app's graphics side (the render context's holder). */
	AppActivity getGraphics();

	/** The render context. */
	ViewRenderContext getRenderContext();

	/** The user the app serves; never null. */
	UserInfo getUserInfo();

	/** The app's store, or null when the app has none. */
	f B();
}
