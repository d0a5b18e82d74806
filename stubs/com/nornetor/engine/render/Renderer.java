// Stand-in for the engine's renderer: told of each screen shown and each state the round enters.
package com.nornetor.engine.render;

public interface Renderer {
	void showScreen(int type);

	void enterState(int state);
}
