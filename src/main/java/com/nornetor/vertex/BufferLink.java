/*
 * Chain node with a next link and an active flag, linked, walked and activated by VertexBuffer.
 */
package com.nornetor.vertex;

public interface BufferLink {
    void setNext(BufferLink next);

    void setActive(boolean active);

    BufferLink getNext();

    boolean isActive();
}
