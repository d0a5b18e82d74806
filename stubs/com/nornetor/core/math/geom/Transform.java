// Stand-in for the engine's transform interface: a node's position and scale.
package com.nornetor.core.math.geom;

public interface Transform {
	void setPosition(float x, float y, float z);

	void setScale(float scale);
}
