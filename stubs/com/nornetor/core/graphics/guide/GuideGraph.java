// Stand-in for the engine's guide graph: nodes under a root and the edges between them (nothing is drawn).
package com.nornetor.core.graphics.guide;

import com.nornetor.engine.util.ObjectList;

public class GuideGraph {
	private final GuideNode root = new GuideNode(null, 0, 0, 0.0F);
	private final ObjectList nodes = new ObjectList(4, 4);
	private final ObjectList edges = new ObjectList(4, 4);

	public GuideNode getRoot() {
		return root;
	}

	public GuideNode addNode(GuideNode parent, int kind, int id, float size) {
		GuideNode node = new GuideNode(parent, kind, id, size);
		nodes.add(node);
		return node;
	}

	public GuideEdge addEdge(GuideNode from, int id, float length) {
		GuideEdge edge = new GuideEdge(from, id, length);
		edges.add(edge);
		return edge;
	}
}
