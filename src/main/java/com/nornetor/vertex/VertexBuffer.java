/*
 * Collects vertex arrays as reference-counted attributes. Several arrays can share a slot and are
 * told apart by their ordinal within it, and sizeFor turns each slot into a presence bit in flag
 * group 1. Optional per-slot Transforms and the extra Transform are owned by the buffer and are
 * reset to identity rather than dropped. Attribute, transform and colour changes bump the dirty
 * counter, and byte sizes combine vertexCount with the per-vertex size of every array.
 */
package com.nornetor.vertex;

import com.nornetor.engine.common.Copier;
import com.nornetor.engine.graphics.ColorUtil;
import com.nornetor.engine.log.Log;
import com.nornetor.engine.math.matrix.Transform;
import com.nornetor.engine.ref.Refs;

/**
 * Holds vertex arrays ordered by ascending slot, per-slot transforms, one extra transform, a
 * packed colour word starting at -1 (all bits set), and a chain of BufferLinks in which addLink
 * can make the newest link the active one.
 */
public class VertexBuffer extends SceneObject {
    protected int vertexCount;
    protected short attribCount;
    /**
     * ARGB, as setProperty uses it: alpha in the top byte, RGB in the low 24 bits.
     */
    protected int color;

    protected VertexArray[] vertexArrays;

    /**
     * Indexed by slot and sized by the context's attribute limit; attribCount counts the entries
     * that are non-null and not identity.
     */
    protected Transform[] attribs;
    /**
     * Change counter; as a short it wraps after 32767 increments.
     */
    short dirty;
    protected Transform extraData;
    /**
     * First link of the chain; copies start without one.
     */
    private BufferLink head;

    protected VertexBuffer(RenderContext model, int props) {
        super(model, 406);
        this.vertexArrays = this.newArray(0);
        this.markChanged(32 | props);
        this.color = -1;
    }

    protected VertexBuffer(VertexBuffer copy) {
        super(copy);
        // The copy at first shares the source's arrays, each assigned through Refs; copyOf
        // replaces them with copies afterwards.
        this.vertexArrays = this.newArray(copy.vertexArrays.length);

        for(int i = 0; i < this.vertexArrays.length; ++i) {
            this.vertexArrays[i] = (VertexArray) Refs.assign(this, copy.vertexArrays[i], this.vertexArrays[i]);
        }

        this.extraData = (Transform) Copier.copy(copy.extraData);
        if (copy.attribs != null) {
            // allocAttribs resets attribCount to 0, so the count is copied only after this block.
            this.allocAttribs();

            for(int i = 0; i < this.attribs.length; ++i) {
                this.attribs[i] = (Transform) Copier.copy(copy.attribs[i]);
            }
        }

        this.attribCount = copy.attribCount;
        this.color = copy.color;
        this.markDirty();
        this.vertexCount = copy.vertexCount;
    }

    @Override
    public Object copy() {
        return new VertexBuffer(this);
    }

    protected final VertexBuffer copyOf(boolean writeable) {
        // Cloning the arrays after the shallow copy gives the result its own VertexArray objects.
        VertexBuffer copy = (VertexBuffer)this.copy();
        copy.cloneAttribs();
        return copy;
    }

    static VertexBuffer copyOrNull(VertexBuffer model, boolean writeable) {
        return model == null ? null : model.copyOf(writeable);
    }

    @Override
    protected int getFlagGroupCount() {
        return 2;
    }

    protected VertexArray[] newArray(int length) {
        return new VertexArray[length];
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.clearAttribs();
    }

    protected void clearAttribs() {
        for(int i = 0; i < this.vertexArrays.length; ++i) {
            // Assigning null releases each reference before the list is emptied.
            this.vertexArrays[i] = (VertexArray) Refs.assign(this, null, this.vertexArrays[i]);
        }

        this.vertexArrays = this.newArray(0);
    }

    protected final int getAttribLimit() {
        return this.getContext().getMaxAttribs();
    }

    /**
     * slot selects the slot and count the ordinal among arrays already in it; null data removes
     * the match. With slots [1,2,2,5], setAttrib(2,1,x) replaces index 2, and setAttrib(2,2,y)
     * inserts at index 3, before the 5.
     */
    public final void setAttrib(int slot, int count, VertexArray data) {
        if (data != null) {
            // setSlot only relabels an array whose slot is 0 and that holds data.
            data.setSlot(slot);
        }

        this.markDirty();
        short lastSlot = -1;
        int sameCount = 0;

        int i;
        short aslot;
        for(i = 0; i < this.vertexArrays.length; ++i) {
            aslot = this.vertexArrays[i].slot;
            // sameCount is this array's position within the current run of equal slots.
            if (aslot == lastSlot) {
                ++sameCount;
            } else {
                // Passing the slot's run without a match inserts data at the end of that run. The
                // presence bit is set on insert and cleared when data is null.
                if (aslot > slot) {
                    if (data != null) {
                        VertexArray[] newArrays = this.newArray(this.vertexArrays.length + 1);
                        System.arraycopy(this.vertexArrays, 0, newArrays, 0, i);
                        System.arraycopy(this.vertexArrays, i, newArrays, i + 1, this.vertexArrays.length - i);
                        newArrays[i] = (VertexArray) Refs.assign(this, data, null);
                        this.vertexArrays = newArrays;
                    }

                    this.updateFlags(1, sizeFor(slot, count != -1 ? count : sameCount), data != null);
                    return;
                }

                sameCount = 0;
            }

            lastSlot = aslot;
            // A match is replaced, or, for null data, cut out of the list with its reference
            // released.
            if (aslot == slot && sameCount == count) {
                if (data != null) {
                    if (data != this.vertexArrays[i]) {
                        this.vertexArrays[i] = (VertexArray) Refs.assign(this, data, this.vertexArrays[i]);
                    }
                } else {
                    VertexArray[] newArrays = this.newArray(this.vertexArrays.length - 1);
                    System.arraycopy(this.vertexArrays, 0, newArrays, 0, i);
                    System.arraycopy(this.vertexArrays, i + 1, newArrays, i, this.vertexArrays.length - i - 1);
                    Refs.assign(this, null, this.vertexArrays[i]);
                    this.vertexArrays = newArrays;
                }

                this.updateFlags(1, sizeFor(slot, count != -1 ? count : i), data != null);
                return;
            }
        }

        if (data != null) {
            i = this.vertexArrays.length;
            // Past the end, data is appended unless it is already the last array.
            if (i == 0 || this.vertexArrays[i - 1] != data) {
                VertexArray[] newArrays = this.newArray(i + 1);
                if (i > 0) {
                    System.arraycopy(this.vertexArrays, 0, newArrays, 0, i);
                }

                newArrays[i] = (VertexArray) Refs.assign(this, data, null);
                this.vertexArrays = newArrays;
                this.updateFlags(1, sizeFor(slot, count != -1 ? count : 0), data != null);
            }
        }

    }

    public final void addAttrib(int slot, VertexArray data) {
        // Ordinal 0 replaces the slot's first array if there is one; otherwise data is inserted.
        this.setAttrib(slot, 0, data);
    }

    /**
     * As in setAttrib, sameCount counts the consecutive arrays that share a slot.
     */
    protected final int indexOfAttrib(int slot, int count) {
        short lastSlot = -1;
        int sameCount = 0;

        short aslot;
        for(int i = 0; i < this.vertexArrays.length; ++i) {
            aslot = this.vertexArrays[i].slot;
            if (aslot == lastSlot) {
                ++sameCount;
            } else {
                sameCount = 0;
            }

            lastSlot = aslot;
            if (aslot == slot && sameCount == count) {
                return i;
            }
        }

        // -1 when no array has that slot and ordinal.
        return -1;
    }

    public final VertexArray getAttribAt(int slot, int count) {
        int index = this.indexOfAttrib(slot, count);
        return index == -1 ? null : this.vertexArrays[index];
    }

    public final VertexArray getAttribAtSlot(int slot) {
        return this.getAttribAt(slot, 0);
    }

    public final VertexArray getFirstAttrib() {
        VertexArray result = null;
        if (this.vertexArrays.length != 0) {
            VertexArray candidate = this.vertexArrays[0];
            // With slot ordering, a slot-1 array comes first unless a lower slot is present; in
            // any other case the result is null.
            if (candidate != null && candidate.slot == 1) {
                result = candidate;
            }
        }

        return result;
    }

    public final int getFirstCount() {
        // Stride of the first array, whatever its slot, or 0 when there are no arrays.
        return this.vertexArrays.length > 0 && this.vertexArrays[0] != null ? this.vertexArrays[0].stride : 0;
    }

    private void allocAttribs() {
        // Sized by the context's attribute limit, so setAttribData slots must stay below it.
        this.attribs = new Transform[this.getAttribLimit()];
        this.attribCount = 0;
    }

    private void cloneAttribs() {
        for(int i = 0; i < this.vertexArrays.length; ++i) {
            VertexArray original = this.vertexArrays[i];
            // A Copier copy of each shared array takes its place, and the reference to the
            // original is released.
            this.vertexArrays[i] = (VertexArray) Refs.assign(this, (VertexArray) Copier.copy(original), original);
        }

    }

    public void setExtraData(Transform data) {
        this.extraData = mergeExtra(this.extraData, data);
        this.markDirty();
    }

    public void setAttribData(int slot, Transform data) {
        if (this.attribs == null) {
            this.allocAttribs();
        }

        // attribCount drops for an old non-identity value and rises below if the new value is
        // non-identity, so it keeps counting non-identity entries.
        if (this.attribs[slot] != null && !this.attribs[slot].isIdentity()) {
            --this.attribCount;
        }

        this.attribs[slot] = mergeExtra(this.attribs[slot], data);
        if (this.attribs[slot] != null && !this.attribs[slot].isIdentity()) {
            ++this.attribCount;
        }

        this.markDirty();
    }

    private static Transform mergeExtra(Transform dst, Transform src) {
        // A non-identity src is copied into dst, which is allocated if null. A null or identity
        // src resets an existing dst to identity and leaves null as null, so slots are never
        // freed.
        if (src != null && !src.isIdentity()) {
            if (dst == null) {
                dst = new Transform();
            }

            dst.set(src);
        } else if (dst != null) {
            dst.setIdentity();
        }

        return dst;
    }

    public void clearAll() {
        this.clearAttribs();
        if (this.extraData != null) {
            // The extra and per-slot transforms go through their setters, which keeps attribCount
            // and dirty in step.
            this.setExtraData(null);
        }

        if (this.attribs != null) {
            for(int i = 0; i < this.attribs.length; ++i) {
                if (this.attribs[i] != null) {
                    this.setAttribData(i, null);
                }
            }
        }

    }

    public void setColor(int color) {
        this.color = color;
        this.markDirty();
    }

    @Override
    public boolean setProperty(int type, float[] data) {
        boolean result = super.setProperty(type, data);
        if (!result) {
            switch(type) {
                case 18:
                    // Id 18 packs RGB from data and keeps the current alpha byte.
                    this.setColor(ColorUtil.packRgb(0, data, 0) | this.color & -16777216);
                    result = true;
                    break;
                case 19:
                    // Id 19 turns data[0] into alpha in the top byte and keeps the RGB bits; 0.5
                    // gives 127.
                    this.setColor((int)(data[0] * 255.0F) << 24 | this.color & 16777215);
                    result = true;
                default:
            }
        }

        return result;
    }

    static VertexBuffer withType(VertexBuffer original, int newType) {
        // Requires a non-null original whose first array is in slot 1. A first array of type 4, or
        // one already of newType, is left as is.
        VertexBuffer result = copyOrNull(original, true);
        VertexArray first = result.getFirstAttrib();
        int firstType = first.type;
        if (firstType != 4 && firstType != newType) {
            first.setLayout(newType, first.getCount(), first.getStride());
        }

        return result;
    }

    public void flush() {
        // Logs a warning only; nothing is sent anywhere.
        Log.warn("VtxBuffer", "setInterleaved", "Direct vertex buffer setting is not supported on this platform.");
    }

    public boolean isEmpty() {
        return false;
    }

    public void setDirectData(int vatype, float[] data, int offset, int length) {
        Log.warn("VtxBuffer", "setData", "Direct data setting is not supported by this VtxBuffer.");
    }

    public void release() {
    }

    public BufferLink findPrevious(BufferLink bl) {
        // The head, and any link not in the chain, have no predecessor and give null.
        if (bl != this.head) {
            for(BufferLink link = this.head; link != null; link = link.getNext()) {
                if (link.getNext() == bl) {
                    return link;
                }
            }
        }

        return null;
    }

    private BufferLink findActive() {
        for(BufferLink link = this.head; link != null; link = link.getNext()) {
            if (link.isActive()) {
                return link;
            }
        }

        return null;
    }

    private boolean containsLink(BufferLink search) {
        BufferLink link = this.head;

        while(link != null) {
            if (link != search) {
                link = link.getNext();
                continue;
            }

            return true;
        }

        return false;
    }

    public void removeLink(BufferLink bl) {
        if (this.containsLink(bl)) {
            BufferLink p = this.findPrevious(bl);
            // An active link hands activity to its predecessor; removing an active head leaves no
            // link active.
            if (bl.isActive()) {
                bl.setActive(false);
                if (p != null) {
                    p.setActive(true);
                }
            }

            if (p == null) {
                this.head = bl.getNext();
            } else {
                p.setNext(bl.getNext());
            }

            // Clearing next detaches the link from the rest of the chain.
            bl.setNext(null);
        }

    }

    /**
     * The new link is attached right after the active link, or becomes the head when none is
     * active. Any links that followed that point are no longer reachable from head. Only with
     * activateAlso does the new link take over as the active one.
     */
    public void addLink(BufferLink bl, boolean activateAlso) {
        // A link already in the chain is ignored. Example: with A active, addLink(C, false) gives
        // A->C with A still active; with true, C becomes active and A does not.
        if (!this.containsLink(bl)) {
            BufferLink active = this.findActive();
            if (active == null) {
                this.head = bl;
            } else {
                active.setNext(bl);
                active.setActive(!activateAlso);
            }

            bl.setNext(null);
            bl.setActive(activateAlso);
        }

    }

    public final int addVertices(int count) {
        // Running total with no limit check; returns the new total.
        this.vertexCount += count;
        return this.vertexCount;
    }

    public final int getVertexCount() {
        return this.vertexCount;
    }

    public int getByteSize() {
        // Arrays sized 12 and 4 with extras give 16 per vertex, so 10 vertices take 160.
        return this.vertexCount * this.computeSizeTotal(true);
    }

    public final int getSizeIfFits(int maxCount) {
        // Compares against the first array's stride: stride 100, vertexCount 90 and maxCount 20
        // give 110 > 100, hence -1.
        return this.vertexCount + maxCount <= this.getFirstCount() ? this.getByteSize() : -1;
    }

    public final void markDirty() {
        ++this.dirty;
    }

    public int computeSizeTotal(boolean includeExtra) {
        int result = 0;

        for(int i = 0; i < this.vertexArrays.length; ++i) {
            result += this.vertexArrays[i].computeSize(includeExtra);
        }

        return result;
    }

    /**
     * Maps a slot to its bit in flag group 1, and slots not listed map to 1. Slot 5 shifts by
     * arraySize, so 2 gives 64 << 2 = 256.
     */
    public static int sizeFor(int type, int arraySize) {
        int count;
        switch(type) {
            case 2:
                count = 2;
                break;
            case 3:
                count = 4;
                break;
            case 4:
                count = 32;
                break;
            case 5:
                count = 64 << arraySize;
                break;
            case 6:
                count = 8;
                break;
            case 7:
                count = 16;
                break;
            default:
                count = 1;
        }

        return count;
    }
}
