/*
 * Keeps, for each object a render context owns, its context, type id, flag words by group and a
 * change mask. Flags are set, cleared and tested by group index and bit mask, and changes only
 * gains bits through markChanged. The copy constructor shares the context and the type id but
 * clones the flag array, so a copy's flags change on their own.
 */
package com.nornetor.vertex;

import com.nornetor.engine.common.Copyable;

/**
 * Base of everything a RenderContext owns: a type id, flag words in groups (as many as
 * getFlagGroupCount gives) and a mask of changes made since the renderer last looked.
 */
public abstract class SceneObject implements Copyable {
    private final RenderContext context;
    private final int typeId;
    private final int[] flags;
    /**
     * Protected, so subclasses can read or reset it directly; markChanged only ORs bits in.
     */
    protected int changes;

    protected SceneObject(RenderContext context, int typeId) {
        this.context = context;
        this.typeId = typeId;
        // getFlagGroupCount is called from this constructor, before a subclass's own fields are
        // set, so an override must not depend on them; a count of 2 gives flag groups 0 and 1.
        this.flags = new int[this.getFlagGroupCount()];
    }

    protected SceneObject(SceneObject source) {
        this.context = source.context;
        this.typeId = source.typeId;
        // Cloned, so flag changes on the copy do not reach the source; changes is copied as it
        // stands.
        this.flags = source.flags.clone();
        this.changes = source.changes;
    }

    @Override
    public abstract Object copy();

    protected abstract int getFlagGroupCount();

    public final RenderContext getContext() {
        return this.context;
    }

    protected void onDestroy() {
    }

    public void markChanged(int bits) {
        this.changes |= bits;
    }

    public final void setFlags(int group, int bits) {
        this.flags[group] |= bits;
    }

    public final void clearFlags(int group, int bits) {
        this.flags[group] &= ~bits;
    }

    public final boolean testFlags(int group, int bits) {
        // True if any of the bits is set in that group; a group index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return (this.flags[group] & bits) != 0;
    }

    /**
     * The boolean chooses between set and clear: updateFlags(0, 4, false) on the word 0b0110
     * leaves 0b0010.
     */
    public final void updateFlags(int group, int bits, boolean set) {
        if (set) {
            this.setFlags(group, bits);
        } else {
            this.clearFlags(group, bits);
        }
    }

    /**
     * Sets a property by id. A plain object has none, so it answers false and a subclass takes
     * the ids it knows.
     */
    public boolean setProperty(int id, float[] values) {
        // A subclass that handles an id returns true and falls back to this method for the rest.
        return false;
    }
}
