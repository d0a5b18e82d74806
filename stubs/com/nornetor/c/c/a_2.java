// Stand-in for the engine's app as the board sees it: its graphics side, which holds the render context, and its user.
package com.nornetor.c.c;

import com.nornetor.core.user.UserInfo;
import com.nornetor.vertex.j;

public interface a_2 {
	/** The app's graphics side (the render context's holder). */
	a_2 E();

	/** The render context. */
	j y();

	/** The user the app serves; never null. */
	UserInfo getUserInfo();

	/** The app's store, or null when the app has none. */
	com.nornetor.c.x.f B();
}
