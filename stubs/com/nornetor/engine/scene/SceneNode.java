// Stand-in for the engine's concrete scene node: every node is one; copies copy their children.
package com.nornetor.engine.scene;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.core.scene.Node;
import com.nornetor.engine.graphics.nodes.GraphicNode;

public class SceneNode extends Node {
	public SceneNode(Object host, int type, int id) {
		super(host, type, id);
	}

	/** A copy of src with copies of its children. */
	public SceneNode(SceneNode src) {
		super(src);
		for (int i = 0; i < src.getCapacity(); i++) {
			SceneNode child = src.getChild(i);
			if (child != null)
				setChild(i, (NodeBase) child.copy());
		}
	}

	public Object copy() {
		return new SceneNode(this);
	}

	@Override
	public SceneNode getChild(int index) {
		return (SceneNode) super.getChild(index);
	}

	public void setChild(int index, GraphicNode child) {
		setChild(index, (NodeBase) child);
	}

	/** The number of child slots, empty ones included. */
	public int getSlotCount() {
		return getCapacity();
	}
}
