// Stand-in for the engine's mesh node: a material and a list of quads, cleared and refilled.
package com.nornetor.c.n.c;

import java.util.Arrays;

import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.engine.scene.SceneNode;

public class MeshNode extends SceneNode {
	/** Floats per quad: an origin and four corners. */
	private static final int QUAD = 10;
	private float[] quads = new float[0];
	private int count;

	public MeshNode(Object host, int type, int id) {
		super(host, type, id);
	}

	/** Sets the material to draw with; the two numbers only matter to drawing. */
	public void setMaterial(Object material, int first, int second) {
	}

	/** Makes room for quads quads. */
	public void ensureCapacity(int quads) {
		if (quads * QUAD > this.quads.length)
			this.quads = Arrays.copyOf(this.quads, quads * QUAD);
	}

	/** Removes every quad. */
	public void clearQuads() {
		count = 0;
	}

	/** Adds a quad: origin (ox, oy) and corners 0 to 3; the two numbers only matter to drawing. */
	public void addQuad(int first, int second, float ox, float oy, float x0, float y0, float x1, float y1, float x2,
			float y2, float x3, float y3) {
		ensureCapacity(count + 1);
		System.arraycopy(new float[] { ox, oy, x0, y0, x1, y1, x2, y2, x3, y3 }, 0, quads, count * QUAD, QUAD);
		count++;
	}

	@Override
	protected NodeBounds measureContent() {
		if (count == 0)
			return null;
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (int i = 0; i < count * QUAD; i += 2) {
			minX = Math.min(minX, quads[i]);
			maxX = Math.max(maxX, quads[i]);
			minY = Math.min(minY, quads[i + 1]);
			maxY = Math.max(maxY, quads[i + 1]);
		}
		return new NodeBounds(minX, minY, maxX, maxY);
	}
}
