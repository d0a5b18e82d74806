// Stand-in for the engine's pulse node: a node holding one tintable visual in child slot 0.
package com.nornetor.c.n;

import com.nornetor.engine.scene.SceneNode;

public class o extends SceneNode {
	public o(Object host, int type, int id, com.nornetor.c.ab.f visual) {
		super(host, type, id);
		c(1, false);
		a(0, visual);
	}

	/** The visual. */
	public k p() {
		return (k) rawChild(0);
	}
}
