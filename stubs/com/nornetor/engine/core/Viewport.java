// Stand-in for the engine's viewport: the scale the app's view is drawn at.
package com.nornetor.engine.core;

public class Viewport {
	public void setScale(float scale) {
	}
}
