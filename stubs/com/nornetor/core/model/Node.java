// Stand-in for the engine's model node type.
package com.nornetor.core.model;

public interface Node {
}
