// Stand-in for the engine's tinted node type.
package com.nornetor.core.graphics;

public interface GraphicNode {
	void setTint(int index, int color);
}
