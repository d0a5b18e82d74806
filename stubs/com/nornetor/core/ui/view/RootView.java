// Stand-in for the engine's root view: the screen an activity shows its app's parts on (the skinned screen is one).
package com.nornetor.core.ui.view;

public interface RootView {
	/** Sets the view up once the app is made: its theme, parts and assets. */
	void setUp();
}
