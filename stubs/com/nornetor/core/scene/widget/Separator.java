// Stand-in for the engine's separator: a line from (x0, y0) to (x1, y1); its bounds are the line's box.
package com.nornetor.core.scene.widget;

import com.nornetor.c.q.c.NodeBounds;

public class Separator extends com.nornetor.engine.scene.SceneNode {
	private float x0, y0, x1, y1;

	public Separator(Object host, int type, int id) {
		super(host, type, id);
	}

	public void setLine(float x0, float y0, float x1, float y1) {
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
		setDirty(true);
	}

	@Override
	protected NodeBounds measureContent() {
		return new NodeBounds(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1));
	}
}
