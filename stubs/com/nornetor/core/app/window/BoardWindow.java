// Stand-in for the engine's board window: a window over the board games are played on.
package com.nornetor.core.app.window;

public interface BoardWindow {
	/** The board (the game delegate's world). */
	Object getBoard();
}
