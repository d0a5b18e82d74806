// Stand-in for the engine's app as its screen factory sees it (the game delegate).
package com.nornetor.c.c;

public interface AppDelegate {
	/** The activity the app runs in. */
	AppActivity h();
}
