// Stand-in for the engine's screen layout entry (511/1): content, slots of elements, sections, an overlay and input listeners.
package com.nornetor.c.ak.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.engine.ui.menu.MenuEntry;

/**
 * getContent() is the overlay (the holder's content), setContentNode(NodeBase)/getContentNode() the content
 * node, getSlot(k) slot k (made when first asked for), addSection appends a section; content, slots and sections
 * are children in the order they come; find(keys) looks an element up in the slots. setFlags/clearFlags(int)
 * set and clear flags; getInputListeners() are the listeners input goes to.
 */
public class LayoutEntry extends MenuEntry {
	private NodeBase content;
	private MenuSlot[] slots = new MenuSlot[0];
	private final com.nornetor.engine.event.TapListeners listeners = new com.nornetor.engine.event.TapListeners();

	public LayoutEntry(Object host, int type, int id) {
		super(host, type, id);
	}

	/** Sets the content node. */
	public void setContentNode(NodeBase content) {
		if (this.content != null)
			removeChild(this.content);
		this.content = content;
		if (content != null)
			grow(content);
	}

	public NodeBase getContentNode() {
		return content;
	}

	public com.nornetor.engine.event.TapListeners getInputListeners() {
		return listeners;
	}

	/** Slot index, made the first time. */
	public MenuSlot getSlot(int index) {
		if (index >= slots.length)
			slots = java.util.Arrays.copyOf(slots, index + 1);
		if (slots[index] == null) {
			slots[index] = new MenuSlot(host, 511, index);
			grow(slots[index]);
		}
		return slots[index];
	}

	/** The first shown element under the keys in the slots, or null. */
	public MenuElement find(int type, int id) {
		for (MenuSlot slot : slots)
			for (int k = 0; slot != null && k < slot.getCapacity(); k++) {
				MenuElement element = slot.getElement(k);
				if (element != null && element.isVisible() && element.getType() == type && element.getId() == id)
					return element;
			}
		return null;
	}

	@Override
	public void addSection(NodeBase section) {
		grow(section);
	}

	private void grow(NodeBase node) {
		if (addChild(node) < 0) {
			setChildCapacity(getCapacity() + 1, true);
			addChild(node);
		}
	}
}
