// Stand-in for the engine's sprite type: a graphic node made from a texture's frames.
package com.nornetor.core.graphics.sprite;

import com.nornetor.engine.graphics.nodes.GraphicNode;

public interface Sprite extends GraphicNode {
}
