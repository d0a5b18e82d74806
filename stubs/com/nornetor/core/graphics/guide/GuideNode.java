// Stand-in for the engine's guide node: a point of the on-screen guide, its parent, size and style.
package com.nornetor.core.graphics.guide;

public class GuideNode {
	private final GuideNode parent;
	private final int kind, id;
	private final float size;
	private boolean active, highlighted;
	private int style;

	GuideNode(GuideNode parent, int kind, int id, float size) {
		this.parent = parent;
		this.kind = kind;
		this.id = id;
		this.size = size;
	}

	public void activate() {
		active = true;
	}

	public void highlight() {
		highlighted = true;
	}

	public void setStyle(int style) {
		this.style = style;
	}
}
