/*
 * Holds the one mesh that an instance places; the mesh is fixed at construction.
 */
package com.nornetor.vertex;

/**
 * One placement of a mesh.
 */
public class MeshInstance {
    private final Mesh mesh;

    public MeshInstance(Mesh mesh) {
        this.mesh = mesh;
    }

    public Mesh getMesh() {
        return this.mesh;
    }
}
