// Stand-in for the engine's screen region handed to a node's draw hook; nothing is drawn.
package com.nornetor.engine.view.area;

public interface Region {
}
