// Stand-in for the engine's rect sprite node: a coloured square of side 1 about its origin, placed and scaled to fill.
package com.nornetor.c.n.c;

import com.nornetor.engine.scene.SceneNode;

public class u extends SceneNode implements com.nornetor.c.n.k, com.nornetor.engine.gfx.sprite.RectSprite {
	public u(Object host, int type, int id) {
		super(host, type, id);
	}

	@Override
	protected com.nornetor.c.q.c.b measureContent() {
		return new com.nornetor.c.q.c.b(-0.5F, -0.5F, 0.5F, 0.5F);
	}
}
