/*
 * Holds a short array, an int permutation and two matrices. refresh sorts the shorts while flagged
 * and passes this object to the sorter as its Swapper, so every swap the sorter reports is
 * mirrored in order. For that, order must be at least as long as the short array.
 */
package com.nornetor.vertex;

import com.nornetor.engine.common.Copier;
import com.nornetor.engine.math.matrix.Matrix;
import com.nornetor.engine.math.matrix.Matrix4;
import com.nornetor.engine.sort.Sorter;
import com.nornetor.engine.sort.Swapper;
import com.nornetor.engine.util.ArrayUtil;

public class IndexBuffer implements Swapper {
    Matrix positions;
    Matrix normals;
    private short[] indexData;
    private int[] order;
    private boolean dirtyFlag;

    public IndexBuffer() {
        this.positions = new Matrix4();
        this.normals = new Matrix4();
    }

    public IndexBuffer(IndexBuffer source) {
        this.positions = (Matrix)Copier.copy(source.positions);
        this.normals = (Matrix)Copier.copy(source.normals);
        this.indexData = (short[])ArrayUtil.copy((Object)source.indexData, (Object)this.indexData);
        this.order = (int[])ArrayUtil.copyArray((Object)source.order, (Object)this.order);
        this.dirtyFlag = source.dirtyFlag;
    }

    public static IndexBuffer copyOrNull(IndexBuffer source) {
        return source == null ? null : new IndexBuffer(source);
    }

    public final short[] getPositions() {
        return this.indexData;
    }

    public final int[] getOrder() {
        return this.order;
    }

    public void refresh() {
        if (this.dirtyFlag) {
            // Sorting runs only while dirtyFlag is set and clears it, so repeated calls do no
            // work.
            Sorter.sort(this.indexData, this.indexData.length, this);
            this.dirtyFlag = false;
        }

    }

    @Override
    public final void swap(int a, int b) {
        // Exchanges entries of order only.
        int t = this.order[b];
        this.order[b] = this.order[a];
        this.order[a] = t;
    }

    public void setNormals(Matrix normals) {
        // Writes into the matrix this buffer already holds instead of keeping the argument.
        this.normals.set(normals);
    }

    public final Matrix getNormals() {
        return this.normals;
    }
}
