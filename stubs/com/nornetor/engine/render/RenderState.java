// Stand-in for the engine's render state handed to a node's draw hook; nothing is drawn.
package com.nornetor.engine.render;

public interface RenderState {
}
