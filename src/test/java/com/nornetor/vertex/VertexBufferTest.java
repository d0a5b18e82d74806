/*
 * Tests VertexBuffer's bookkeeping: attributes kept by slot and by index within a slot, and a
 * chain of links of which one is active.
 */
package com.nornetor.vertex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VertexBufferTest {
	private final RenderContext context = new RenderContext(4);
	private final VertexBuffer buffer = new VertexBuffer(context, 0);

	/** Three floats, laid out (so in slot 0, from where setAttrib moves it). */
	private VertexArray array() {
		// Every data method does nothing, so only the buffer's handling of the array is under
		// test.
		VertexArray a = new VertexArray(context, 0, 0) {
			public void setByteData(int d, byte[] s, int p, int n) {}
			public void setShortData(int d, short[] s, int p, int n) {}
			public void setFloatData(int d, float[] s, int p, int n) {}
			public void getByteData(byte[] s, int p, int n) {}
			public void getShortData(short[] s, int p, int n) {}
			public void getFloatData(float[] s, int p, int n) {}
			public Object copy() { return null; }
		};
		a.setLayout(4, 3, 1);
		return a;
	}

	@Test
	public void attributesKeepSlotOrderAndAreReplacedAndRemoved() {
		VertexArray a = array(), b = array(), c = array(), d = array();
		buffer.setAttrib(2, 0, a);
		buffer.setAttrib(1, 0, b);
		buffer.setAttrib(2, 1, c);
		// b comes first though it was set second: attributes are ordered by slot, 1 before 2.
		assertSame(b, buffer.getFirstAttrib());
		assertSame(a, buffer.getAttribAtSlot(2));
		assertSame(c, buffer.getAttribAt(2, 1));
		buffer.setAttrib(2, 1, d);
		assertSame(d, buffer.getAttribAt(2, 1));
		buffer.setAttrib(2, 0, null);
		// Clearing index 0 of slot 2 drops a and moves d from index 1 down to 0.
		assertSame(d, buffer.getAttribAtSlot(2));
		assertNull(buffer.getAttribAt(2, 1));
		// clearing a slot's transform that was never set
		buffer.setAttribData(1, null);
	}

	@Test
	public void removingTheActiveLinkHandsItToThePreviousOne() {
		Link l1 = new Link(), l2 = new Link(), l3 = new Link(), l4 = new Link();
		buffer.addLink(l1, true);
		buffer.addLink(l2, true);
		buffer.addLink(l3, true);
		// Each link added as active takes over, and the earlier ones are set inactive.
		assertTrue(l3.active && !l2.active && !l1.active);
		buffer.removeLink(l3);
		assertTrue(l2.active);
		// The links form the chain l1, l2, l3; removing l3 leaves l2 last, with no next.
		assertNull(l2.next);
		buffer.removeLink(l1);
		buffer.addLink(l4, true);
		// With l1 gone the chain is l2 then l4, and l4 taking over deactivates l2.
		assertSame(l2, buffer.findPrevious(l4));
		assertFalse(l2.active);
	}

	private static class Link implements BufferLink {
		BufferLink next;
		boolean active;

		public void setNext(BufferLink next) { this.next = next; }
		public void setActive(boolean active) { this.active = active; }
		public BufferLink getNext() { return next; }
		public boolean isActive() { return active; }
	}
}
