// Stand-in for the engine's node with a level.
package com.nornetor.c.n.c;

import com.nornetor.engine.scene.SceneNode;

public class LevelNode extends SceneNode {
	private int level;

	public LevelNode(Object host, int type, int id) {
		super(host, type, id);
	}

	/** The level. */
	public int getLevel() {
		return level;
	}

	/** Sets the level. */
	public void setLevel(int level) {
		this.level = level;
	}
}
