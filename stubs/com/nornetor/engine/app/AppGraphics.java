// Stand-in for the engine's graphics side of an app: its canvas.
package com.nornetor.engine.app;

public class AppGraphics {
	private final Canvas canvas = new Canvas();

	public Canvas canvas() {
		return canvas;
	}
}
