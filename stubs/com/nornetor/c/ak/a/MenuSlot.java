// Stand-in for the engine's menu slot: a row of menu elements in a menu entry, with the font slot its labels use.
package com.nornetor.c.ak.a;

import com.nornetor.engine.scene.SceneNode;

public class MenuSlot extends SceneNode {
	private int font = -1;

	public MenuSlot(Object host, int type, int id) {
		super(host, type, id);
	}

	/** Adds the element (null adds nothing). */
	public void addElement(MenuElement element) {
		if (element == null)
			return;
		if (addChild(element) < 0) {
			setChildCapacity(getCapacity() + 1, true);
			addChild(element);
		}
	}

	/** Sets the font slot the slot's labels use. */
	public void setFont(int font) {
		this.font = font;
	}

	public int getFont() {
		return font;
	}

	/** The elements, in order. */
	public MenuElement getElement(int index) {
		return (MenuElement) getChild(index);
	}
}
