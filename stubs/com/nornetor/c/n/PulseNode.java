// Stand-in for the engine's pulse node: a node holding one tintable visual in child slot 0.
package com.nornetor.c.n;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.engine.scene.SceneNode;

public class PulseNode extends SceneNode {
	public PulseNode(Object host, int type, int id, NodeBase visual) {
		super(host, type, id);
		setChildCapacity(1, false);
		setChild(0, visual);
	}

	/** The visual. */
	public Tintable getVisual() {
		return (Tintable) rawChild(0);
	}
}
