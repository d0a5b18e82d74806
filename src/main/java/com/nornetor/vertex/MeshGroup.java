/*
 * Wraps a fixed array of meshes with a size and indexed access.
 */
package com.nornetor.vertex;

/**
 * Meshes drawn together, visited in order.
 */
public class MeshGroup {
    private final Mesh[] meshes;

    /**
     * The array given, or the one that varargs builds, is kept as it is, so later writes to a
     * caller's array show through get.
     */
    public MeshGroup(Mesh... meshes) {
        this.meshes = meshes;
    }

    public int size() {
        return this.meshes.length;
    }

    public Mesh get(int index) {
        return this.meshes[index];
    }
}
