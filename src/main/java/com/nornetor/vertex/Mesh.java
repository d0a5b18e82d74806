package com.nornetor.vertex;

/**
 * A drawable piece of geometry that a VertexVisitor is handed.
 */
public class Mesh {
}
