// Stand-in for the engine's demo entry scene (2019): once startWorld() is called it goes on at once to a game world that starts by itself.
package com.nornetor.c.c.a;

import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;

/** The world it goes on to gets data made by this 2019 scene, which is what starts a game there. */
public class DemoEntryScene extends SceneBase {
	private boolean goOn;

	public DemoEntryScene(ScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
	}

	/** Goes on to the game world on the first tick. */
	public void startWorld() {
		goOn = true;
	}

	@Override
	protected void onTick(int ms) {
		super.onTick(ms);
		if (goOn)
			close(new ScreenRequest(2004, 0, new SceneData(data.getNext(), getType())));
	}
}
