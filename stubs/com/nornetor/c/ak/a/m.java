// Stand-in for the engine's menu list: an item source whose picks close an intro (com.nornetor.c.af.a).
package com.nornetor.c.ak.a;

import com.nornetor.engine.scene.SceneNode;

public class m extends SceneNode implements com.nornetor.c.af.a {
	public m(Object host, int type, int id) {
		super(host, type, id);
	}
}
