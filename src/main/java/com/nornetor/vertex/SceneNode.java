/*
 * Adds a transform to a scene object. A new node starts with a fresh Transform and marks the given
 * property bits as changed, while a copy takes a copy of the source's transform. getTransform
 * exposes it through the AffineTransform type.
 */
package com.nornetor.vertex;

import com.nornetor.engine.math.matrix.AffineTransform;
import com.nornetor.engine.math.matrix.Transform;

/**
 * A SceneObject placed in the scene by its own transform, which starts as the identity.
 */
public abstract class SceneNode extends SceneObject {
    private final Transform transform;

    protected SceneNode(RenderContext context, int typeId, int props) {
        super(context, typeId);
        this.transform = new Transform();
        // Runs after the super constructor, so the bits are ORed into a change mask that starts at
        // zero for a new object.
        this.markChanged(props);
    }

    protected SceneNode(SceneNode source) {
        super(source);
        // The copy holds whatever source.transform.copy() returns, not the source's own field.
        this.transform = (Transform) source.transform.copy();
    }

    public final AffineTransform getTransform() {
        return this.transform;
    }
}
