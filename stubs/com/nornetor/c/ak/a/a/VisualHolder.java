// Stand-in for the engine's panel node: a node with one visual in child slot 0 (setVisual(NodeBase) sets it, setStyle too).
package com.nornetor.c.ak.a.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.engine.scene.SceneNode;

public class VisualHolder extends SceneNode {
	private NodeBase visual;

	public VisualHolder(Object host, int type, int id) {
		super(host, type, id);
		setChildCapacity(1, false);
	}

	public void setVisual(NodeBase visual) {
		this.visual = visual;
		setChild(0, visual);
	}

	public void setStyle(NodeBase visual) {
		setVisual(visual);
	}

	public NodeBase getVisual() {
		return visual;
	}
}
