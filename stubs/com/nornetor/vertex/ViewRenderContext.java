// Stand-in for the engine's render context of the app's view (com.nornetor.vertex.RenderContext): the board camera.
package com.nornetor.vertex;

public class ViewRenderContext extends RenderContext {
	private Camera camera;

	public ViewRenderContext(int maxAttribs) {
		super(maxAttribs);
	}

	/** The board camera, made on first use. */
	public Camera getCamera() {
		if (camera == null)
			camera = new Camera(this);
		return camera;
	}
}
