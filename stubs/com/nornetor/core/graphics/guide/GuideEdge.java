// Stand-in for the engine's guide edge: a step of the guide from a node.
package com.nornetor.core.graphics.guide;

public class GuideEdge {
	private final GuideNode from;
	private final int id;
	private final float length;

	GuideEdge(GuideNode from, int id, float length) {
		this.from = from;
		this.id = id;
		this.length = length;
	}
}
