package com.galnerio.pop.game;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.n.RenderDevice;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.c.PixelSize;
import com.nornetor.vertex.Camera;
import com.nornetor.vertex.ViewRenderContext;
import com.nornetor.vertex.ViewRenderer;

public class SpinRenderer extends ViewRenderer {

	/**
	 * Starts true so the first render sets up the projection. Each resize sets it again.
	 */
	private boolean dirty = true;
	public SpinRenderer(ViewRenderContext owner) {
		super(owner);
	}

	@Override
	public void resize(int width, int height, int ts, int de) {
		super.resize(width, height, ts, de);
		dirty = true;		
	}

	@Override
	public void render(RenderDevice renderer,
			NodeBase root, int deltaTime, int mode) {
		
		CardModel cm = (CardModel) root;

		Camera camera = (Camera) cm.getCamera();
		
		// set up the camera projection when the view changed...
		if (dirty || camera != getCamera()) {
			// The projection is also rebuilt whenever the model's camera differs from the one last
			// set through setCamera(camera).
			PixelSize sz = getSize();
			
			// ar is sz.c over sz.d; for example, 480 and 800 give 0.6.
			float ar = ((float) sz.width / (float) sz.height);
			
			float fov = Camera.fovFromScale(1.5707964f, ar);

			float sc = 1;
			float tt = 0.1f * sc;
			float rear = cm.getBounds().getHeight() * sc;
			
			NodeBounds bb = cm.getBounds();
			
			camera.getTransform().setTranslation(0, 0, bb.getHeight()/2 * ar);
			
			camera.setFrustum(fov, ar, tt, rear);
			setCamera(camera);
			
			
			dirty = false;
		}
		
		// The model's child 1, when present, is handed to drawNodes() every frame before the base render.
		NodeBase spinner = cm.getChild(1);
		if (spinner != null) {
			drawNodes(spinner.getChildren());
		}
		super.render(renderer, root, deltaTime, mode);
	}
	
	
}
