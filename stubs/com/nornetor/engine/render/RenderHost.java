// Stand-in for the engine's render host, which makes text nodes.
package com.nornetor.engine.render;

import com.nornetor.engine.render.node.TextNode;
import com.nornetor.engine.widget.Host;

public interface RenderHost extends Host {
	TextNode createText();
}
