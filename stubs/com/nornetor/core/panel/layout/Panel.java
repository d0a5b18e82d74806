// Stand-in for the engine's panel layout: a panel of sections (the 511/1 menu entry is one); a node, as dialogs return it as their layout.
package com.nornetor.core.panel.layout;

import com.nornetor.c.ab.NodeBase;

/** setStyleFlags (adds style flag bits) is the node's. */
public abstract class Panel extends com.nornetor.engine.scene.SceneNode {
	protected Panel(Object host, int type, int id) {
		super(host, type, id);
	}

	/** Adds the section as the panel's next child. */
	public abstract void addSection(NodeBase section);
}
