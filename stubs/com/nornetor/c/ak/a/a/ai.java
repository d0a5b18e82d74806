// Stand-in for the engine's panel node: a node with one visual in child slot 0 (b(f) sets it, setStyle too).
package com.nornetor.c.ak.a.a;

import com.nornetor.c.ab.f;
import com.nornetor.engine.scene.SceneNode;

public class ai extends SceneNode {
	private f visual;

	public ai(Object host, int type, int id) {
		super(host, type, id);
		c(1, false);
	}

	public void b(f visual) {
		this.visual = visual;
		a(0, visual);
	}

	public void setStyle(f visual) {
		b(visual);
	}

	public f p() {
		return visual;
	}
}
