// Stand-in for the engine's coloured node type.
package com.nornetor.engine.graphics;

public interface ColorNode {
	void setColor(int index, int color);
}
