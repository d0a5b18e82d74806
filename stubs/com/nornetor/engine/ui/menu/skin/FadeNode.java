// Stand-in for the engine's fade layer node: draws nothing; nothing reads its fade level, so none is kept.
package com.nornetor.engine.ui.menu.skin;

import com.nornetor.engine.scene.SceneNode;

public class FadeNode extends SceneNode implements FadeLayer {
	public FadeNode(Object host, int type, int id) {
		super(host, type, id);
	}

	@Override
	public void setLevel(float level) {
	}
}
