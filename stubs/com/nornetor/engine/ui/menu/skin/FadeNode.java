// Stand-in for the engine's fade layer node: keeps its fade level, draws nothing.
package com.nornetor.engine.ui.menu.skin;

import com.nornetor.engine.scene.SceneNode;

public class FadeNode extends SceneNode implements FadeLayer {
	private float level = 1;

	public FadeNode(Object host, int type, int id) {
		super(host, type, id);
	}

	@Override
	public void setLevel(float level) {
		this.level = Math.max(0, Math.min(1, level));
	}

	@Override
	public float getLevel() {
		return level;
	}
}
