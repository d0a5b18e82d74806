/*
 * Describes one typed vertex attribute array by element type, count, stride and slot, and moves
 * data through the abstract typed setters and getters, converting when base types differ.
 * setLayout and setSlot both lead to updateLayout. updateLayout resolves the type for the slot,
 * bumps revision, and then either lays the array out anew, converts the held data to a new base
 * type, or just records the type. Flag 32 marks byte data in slots 2 and 3 and makes conversions
 * normalised.
 */
package com.nornetor.vertex;

import com.nornetor.engine.bits.Bits;
import com.nornetor.engine.data.DataType;
import com.nornetor.engine.log.Log;
import com.nornetor.engine.resource.Resource;
import com.nornetor.engine.util.ArrayUtil;

public abstract class VertexArray extends Resource {
    /**
     * -1 until a layout is stored; slot is likewise -1 until one is set.
     */
    protected short type = -1;
    protected short count;
    protected short stride;
    protected short slot = -1;
    /**
     * Incremented by every updateLayout call, whether or not anything changes.
     */
    protected short revision;
    protected short byteSize;

    public VertexArray(VertexArray copy) {
        super(copy);
        this.slot = copy.slot;
        this.type = copy.type;
        this.count = copy.count;
        this.stride = copy.stride;
    }

    protected final AttribFormats getStorage() {
        return ((RenderContext)this.owner).formats;
    }

    protected VertexArray(RenderContext model, int type, int count) {
        super(model, type, count);
        this.setSlot(0);
    }

    public abstract void setByteData(int dstPos, byte[] data, int srcPos, int amount);

    public abstract void setShortData(int dstPos, short[] data, int srcPos, int amount);

    public abstract void setFloatData(int dstPos, float[] data, int srcPos, int amount);

    public int getComponents() {
        return 0;
    }

    public final void setLayout(int type, int count, int stride) {
        // Nothing happens when type, count and stride all match. An array that was never laid out
        // still has slot -1, which is passed on as slot 0.
        if (this.type != type || this.count != count || this.stride != stride) {
            this.updateLayout(type, count, stride, this.slot == -1 ? 0 : this.slot);
        }
    }

    protected void updateLayout(int type, int count, int stride, int slot) {
        type = this.getStorage().resolveType(slot, type);
        this.slot = (short)slot;
        ++this.revision;
        // A new count or stride only records the layout; the existing data is not converted.
        if (this.count != count || this.stride != stride) {
            this.setFlag(32, isPacked(type, slot));
            this.storeLayout(type, count, stride);
        } else if (DataType.baseType(type) != DataType.baseType(this.type)) {
            // The stored data has to be converted into the new base type
            Object oldData = this.getAllData();
            Object newData = DataType.allocate(type, count * stride);
            // The packed flag is taken from the old type because convertData then reads the old
            // data under it.
            this.setFlag(32, isPacked(this.type, slot));
            convertData(oldData, this.type, newData, type, this.getFlags());
            this.storeLayout(type, count, stride);
            // The converted data is written back with stride as the amount.
            this.writeData(0, newData, 0, stride, type);
        } else {
            if (this.type != type) {
                this.type = (short)type;
            }

            this.setFlag(32, isPacked(this.type, slot));
        }

    }

    private static boolean isPacked(int type, int slot) {
        // Base type 0 is the byte type, as writeData shows, so byte data in slot 2 or 3 is packed
        // while byte data in slot 1 is not.
        return DataType.baseType(type) == 0 && (slot == 2 || slot == 3);
    }

    public final void setSlot(int slot) {
        // A relayout happens only when moving away from slot 0 with data present. An array in any
        // other slot, or an empty one, keeps its slot.
        if (this.slot != slot && this.slot == 0 && this.count > 0) {
            this.updateLayout(this.type, this.count, this.stride, slot);
        }

    }

    public final int getSlot() {
        return this.slot;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getStride() {
        return this.stride;
    }

    public final int getElementTotal() {
        return this.count * this.stride;
    }

    public final int getTypeSize() {
        return DataType.sizeOf(this.type);
    }

    public final int computeSize(boolean includeExtra) {
        // Stride is not part of the size: a type of size 4 with count 3 gives 12 before any extra.
        int size = DataType.sizeOf(this.type) * this.count;
        if (includeExtra) {
            size += this.computeExtra(size);
        }

        return size;
    }

    protected int computeExtra(int baseSize) {
        return 0;
    }

    protected void storeLayout(int type, int count, int stride) {
        this.type = (short)type;
        this.count = (short)count;
        this.stride = (short)stride;
        // The fields are shorts, so a count, stride or byte size above 32767 wraps to a negative
        // value.
        this.byteSize = (short)this.computeSize(false);
    }

    public final void writeData(int dstPos, Object src, int srcPos, int amount, int srcType) {
        int dstType = DataType.baseType(this.type);
        Object data;
        // Differing base types are converted into a new array of this array's type. flags is 0
        // here, so the normalised path is never taken.
        if (DataType.baseType(srcType) != dstType) {
            data = DataType.allocate(this.type, DataType.length(src));
            convertData(src, srcType, data, this.type, 0);
        } else {
            data = src;
        }

        // Base type 3 and any unlisted type write nothing.
        switch(dstType) {
            case 0:
                this.setByteData(dstPos, (byte[])data, srcPos, amount);
                break;
            case 1:
                this.setShortData(dstPos, (short[])data, srcPos, amount);
                break;
            case 2:
                this.setIntData(dstPos, (int[])data, srcPos, amount);
                break;
            case 3:
            default:
                break;
            case 4:
                this.setFloatData(dstPos, (float[])data, srcPos, amount);
        }

    }

    public void setIntData(int dstPos, int[] data, int dstOffset, int length) {
        // Default for int data: logs a warning and stores nothing.
        Log.warn("VtxArray", "setData", "Integer vertex attrib data is not supported on this platform.");
    }

    public final void readData(Object dst, int dstType, int srcPos, int amount) {
        int srcType = DataType.baseType(this.type);
        // A matching base type reads the requested range directly. Otherwise the whole array is
        // converted into dst, and srcPos and amount go unused.
        if (DataType.baseType(dstType) == srcType) {
            switch(srcType) {
                case 0:
                    this.getByteData((byte[])dst, srcPos, amount);
                    break;
                case 1:
                    this.getShortData((short[])dst, srcPos, amount);
                    break;
                case 2:
                    this.getIntData((int[])dst, srcPos, amount);
                    break;
                case 3:
                default:
                    break;
                case 4:
                    this.getFloatData((float[])dst, srcPos, amount);
            }
        } else {
            convertData(this.getAllData(), this.type, dst, dstType, this.getFlags());
        }

    }

    public abstract void getByteData(byte[] data, int srcPos, int amount);

    public abstract void getShortData(short[] data, int srcPos, int amount);

    public void getIntData(int[] data, int dstOffset, int length) {
        Log.warn("VtxArray", "getData", "Integer vertex attrib data is not supported on this platform.");
    }

    public abstract void getFloatData(float[] data, int srcPos, int amount);

    public Object copyData(int start, int total) {
        // The result holds count*total elements of this array's type.
        Object result = DataType.allocate(this.type, this.count * total);
        this.readData(result, this.type, start, total);
        return result;
    }

    public Object getAllData() {
        // Passing stride as the amount reads all count*stride elements.
        return this.copyData(0, this.stride);
    }

    public final int getType() {
        return this.type;
    }

    // Flag 32 selects the normalized conversion; type 66 needs the fixed conversion
    private static void convertData(Object src, int srcType, Object dst, int dstType, int flags) {
        // Flag 32 is tested first, so packed data takes the normalised path even with type 66. All
        // other pairs are plain copies.
        if (Bits.isSet(flags, 32)) {
            ArrayUtil.convert(src, srcType, dst, dstType, Conversion.NORMALIZED);
        } else if (srcType != 66 && dstType != 66) {
            ArrayUtil.copy(src, dst);
        } else {
            ArrayUtil.convert(src, srcType, dst, dstType, Conversion.FIXED);
        }

    }
}
