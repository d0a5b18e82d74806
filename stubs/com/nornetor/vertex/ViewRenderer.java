// Stand-in for the engine's renderer (nothing is drawn): the view's size and the camera frames are set up with.
package com.nornetor.vertex;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.c.n.RenderDevice;
import com.nornetor.c.q.c.PixelSize;
import com.nornetor.engine.graphics.Screen;

public class ViewRenderer {
	private final PixelSize size = new PixelSize();
	private int sizeLevel;
	private Camera camera;

	public ViewRenderer(ViewRenderContext context) {
	}

	/** The view was resized to width by height pixels; level is the size level of its assets. */
	public void resize(int width, int height, int level, int density) {
		size.width = width;
		size.height = height;
		sizeLevel = level;
		Screen.width = width;
		Screen.height = height;
	}

	/** Draws a frame of the scene under root: the stand-in draws nothing. */
	public void render(RenderDevice device, NodeBase root, int deltaTime, int mode) {
	}

	/** The camera last set up, or null. */
	public Camera getCamera() {
		return camera;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	/** Hands a list of nodes to draw: the stand-in draws nothing. */
	public void drawNodes(ObjectList nodes) {
	}

	/** The view's size. */
	public PixelSize getSize() {
		return size;
	}

	/** The size level given with the last resize, 0 before any. */
	public int getSizeLevel() {
		return sizeLevel;
	}
}
