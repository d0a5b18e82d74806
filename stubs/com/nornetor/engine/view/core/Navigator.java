// Stand-in for the engine's screen navigator.
package com.nornetor.engine.view.core;

public interface Navigator {
	void goBack();
}
