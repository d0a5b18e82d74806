// Stand-in for the engine's node factory: makes a node by object id and graphic id.
package com.nornetor.engine.scene;

public interface NodeFactory {
	Object create(int id, int graphic);
}
