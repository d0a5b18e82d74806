/*
 * Walks mesh containers and hands each contained Mesh to visit, which subclasses override. A group
 * yields each of its members, and an instance yields its single mesh.
 */
package com.nornetor.vertex;

import com.nornetor.engine.common.Visitor;

public abstract class VertexVisitor extends Visitor {
    private final RenderContext owner;

    protected VertexVisitor(RenderContext model) {
        this.owner = model;
    }

    @Override
    public void reset() {
        super.reset();
    }

    public void visit(Mesh source) {
    }

    @Override
    public int process(Object object) {
        // Any other object is ignored, and the result is 0 in every case.
        if (object instanceof MeshGroup) {
            MeshGroup group = (MeshGroup)object;
            int size = group.size();

            for(int i = 0; i < size; ++i) {
                this.visit(group.get(i));
            }
        } else if (object instanceof MeshInstance) {
            this.visit(((MeshInstance)object).getMesh());
        }

        return 0;
    }
}
