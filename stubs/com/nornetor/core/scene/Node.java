// Stand-in for the engine's scene node type: the node with its children as Nodes.
package com.nornetor.core.scene;

import com.nornetor.c.ab.NodeBase;

public abstract class Node extends NodeBase {
	protected Node(Object host, int type, int id) {
		super(host, type, id);
	}

	protected Node(Node src) {
		super(src);
	}

	@Override
	public Node getChild(int index) {
		return (Node) super.getChild(index);
	}
}
