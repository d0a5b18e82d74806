// Stand-in for the engine's guide node: a point of the on-screen guide; nothing draws the guide, so it keeps nothing.
package com.nornetor.core.graphics.guide;

public class GuideNode {
	GuideNode(GuideNode parent, int kind, int id, float size) {
	}

	public void activate() {
	}

	public void highlight() {
	}

	public void setStyle(int style) {
	}
}
