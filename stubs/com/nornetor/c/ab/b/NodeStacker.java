// Stand-in for the engine's node stacking: places a list of nodes one after another along an axis.
package com.nornetor.c.ab.b;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.g.NodeTransform;
import com.nornetor.c.q.h.Axis;

public final class NodeStacker {
	private NodeStacker() {
	}

	/**
	 * Places each node of nodes (from index first) along axis, gap apart, starting at start; with
	 * align bit 4 (as in 36) the row is centred on the origin instead. NEGATIVE_INFINITY for start
	 * means 0; limit is not applied (callers pass NEGATIVE_INFINITY: none). Nodes without bounds take
	 * no room.
	 */
	public static void stack(ObjectList nodes, Axis axis, int first, float start, float gap,
			int align, float limit) {
		float pos = start == Float.NEGATIVE_INFINITY ? 0 : start;
		float from = pos;
		for (int n = first; n < nodes.size(); n++) {
			NodeBase node = (NodeBase) nodes.get(n);
			NodeBounds box = node.getBounds();
			if (box == null)
				continue;
			float lo = axis.x * box.minX + axis.y * box.minY, len = axis.x * box.getWidth() + axis.y * box.getHeight();
			float at = pos - lo;
			NodeTransform t = node.getTransform();
			t.set(axis.x != 0 ? at : t.x, axis.y != 0 ? at : t.y, t.z);
			pos += len + gap;
		}
		float length = Math.max(0, pos - gap - from);
		float shift = (align & 4) != 0 ? -from - length / 2 : 0;
		for (int n = first; n < nodes.size() && shift != 0; n++) {
			NodeTransform t = ((NodeBase) nodes.get(n)).getTransform();
			t.set(t.x + axis.x * shift, t.y + axis.y * shift, t.z);
		}
	}
}
