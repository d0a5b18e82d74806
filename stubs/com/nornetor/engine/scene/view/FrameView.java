// Stand-in for the engine's frame view: a widget framed with padding around its content.
package com.nornetor.engine.scene.view;

import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.widget.Host;
import com.nornetor.engine.widget.Widget;

public class FrameView extends Widget {
	private float padX, padY;

	public FrameView(Host host, int type, int id) {
		super(host, type, id);
	}

	public void setPadding(float x, float y) {
		padX = x;
		padY = y;
		setDirty(true);
	}

	/** The frame fills the area it sits in, less the padding. */
	@Override
	protected NodeBounds adjustBounds(NodeBounds parentArea, NodeBounds modified) {
		modified.set(parentArea.minX + padX, parentArea.minY + padY, parentArea.minZ, parentArea.maxX - padX,
				parentArea.maxY - padY, parentArea.maxZ);
		return modified;
	}
}
