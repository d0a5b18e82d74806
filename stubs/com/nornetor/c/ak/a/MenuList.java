// Stand-in for the engine's menu list: an item source whose picks close an intro (com.nornetor.c.af.ItemSource).
package com.nornetor.c.ak.a;

import com.nornetor.c.af.ItemSource;
import com.nornetor.engine.scene.SceneNode;

public class MenuList extends SceneNode implements ItemSource {
	public MenuList(Object host, int type, int id) {
		super(host, type, id);
	}
}
