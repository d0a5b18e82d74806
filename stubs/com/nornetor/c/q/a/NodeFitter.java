// Stand-in for the engine's node fitting: scales and places a node so its bounds fill a rectangle.
package com.nornetor.c.q.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.c.Rect;
import com.nornetor.c.q.g.NodeTransform;

public final class NodeFitter {
	private NodeFitter() {
	}

	/** Scales node evenly to fit rect and centres it there; a node without size is only centred. */
	public static void fitToRect(NodeBase node, Rect rect) {
		NodeTransform t = node.getTransform();
		float cx = rect.getX(0.5F), cy = rect.getY(0.5F);
		NodeBounds box = node.getBounds();
		if (box == null || box.getWidth() <= 0 || box.getHeight() <= 0) {
			t.set(cx, cy, 0);
			return;
		}
		float s = Math.min((rect.maxX - rect.minX) / box.getWidth(), (rect.maxY - rect.minY) / box.getHeight());
		t.setScale(s, s, 1);
		t.set(cx - s * box.getCenterX(), cy - s * box.getCenterY(), 0);
	}
}
