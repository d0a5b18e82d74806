// Stand-in for the engine's animated node type: a node showing one of its frames.
package com.nornetor.engine.graphics.nodes;

public interface AnimatedNode {
	void setFrame(int frame);
}
