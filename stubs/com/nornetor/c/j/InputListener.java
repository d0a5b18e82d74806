// Stand-in for the engine's input listener: told of each input event.
package com.nornetor.c.j;

public interface InputListener {
	void onInput(InputEvent event);
}
