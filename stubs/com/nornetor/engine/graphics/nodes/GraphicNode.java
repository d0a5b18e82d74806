// Stand-in for the engine's graphic node type: a node with colours.
package com.nornetor.engine.graphics.nodes;

public interface GraphicNode {
	void setColor(int index, int color);
}
