// Stand-in for the engine's node type as scenes pass it around (com.nornetor.c.ab.NodeBase implements it).
package com.nornetor.c.ab;

public interface SceneItem {
}
