// Stand-in for the engine's simple scene: a layout; a tap closes it and goes on to its data's next screen.
package com.nornetor.c.c.a;

import com.nornetor.c.c.SceneData;
import com.nornetor.c.j.InputEvent;

public class SimpleSceneBase extends SceneBase {
	public SimpleSceneBase(ScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
	}

	@Override
	protected void onTap(InputEvent event) {
		close(data.getNext());
	}
}
