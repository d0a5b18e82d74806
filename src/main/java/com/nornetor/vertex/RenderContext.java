/*
 * Holds the attribute-slot limit given at construction and one AttribFormats, shared by everything
 * that reads the public formats field.
 */
package com.nornetor.vertex;

/**
 * Owns the scene objects and vertex arrays made for one renderer, and knows how many vertex
 * attribute slots it takes and which data types they store.
 */
public class RenderContext {
    /**
     * Public and final, so callers read it directly and it is never replaced.
     */
    public final AttribFormats formats = new AttribFormats();
    private final int maxAttribs;

    public RenderContext(int maxAttribs) {
        this.maxAttribs = maxAttribs;
    }

    public int getMaxAttribs() {
        return this.maxAttribs;
    }
}
