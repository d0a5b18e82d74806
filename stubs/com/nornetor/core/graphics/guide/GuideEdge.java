// Stand-in for the engine's guide edge: a step of the guide from a node.
package com.nornetor.core.graphics.guide;

public class GuideEdge {
	GuideEdge(GuideNode from, int id, float length) {
	}
}
