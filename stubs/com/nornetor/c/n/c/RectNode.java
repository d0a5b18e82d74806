// Stand-in for the engine's rect sprite node: a coloured square of side 1 about its origin, placed and scaled to fill.
package com.nornetor.c.n.c;

import com.nornetor.c.n.Tintable;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.scene.SceneNode;

public class RectNode extends SceneNode implements Tintable, com.nornetor.engine.gfx.sprite.RectSprite {
	public RectNode(Object host, int type, int id) {
		super(host, type, id);
	}

	@Override
	protected NodeBounds measureContent() {
		return new NodeBounds(-0.5F, -0.5F, 0.5F, 0.5F);
	}
}
