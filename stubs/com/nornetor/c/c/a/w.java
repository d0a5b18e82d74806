// Stand-in for the engine's simple scene: a layout; a tap closes it and goes on to its data's next screen.
package com.nornetor.c.c.a;

import com.nornetor.c.c.i;

public class w extends SceneBase {
	public w(av factory, int type, int id, i data) {
		super(factory, type, id, data);
	}

	@Override
	protected void onTap(com.nornetor.c.j.a event) {
		close(data.getNext());
	}
}
