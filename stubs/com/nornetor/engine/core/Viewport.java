// Stand-in for the engine's viewport: the scale the app's view is drawn at.
package com.nornetor.engine.core;

public class Viewport {
	private float scale = 1f;

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}
}
