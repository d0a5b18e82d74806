// Stand-in for the engine's sprite node type.
package com.nornetor.engine.graphics.nodes;

import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.math.geom.Position;

public interface SpriteNode extends GraphicNode {
	void setVisible(boolean visible);

	void resetTransform();

	Bounds getBounds();

	void setFrame(int frame);

	Position getPosition();
}
