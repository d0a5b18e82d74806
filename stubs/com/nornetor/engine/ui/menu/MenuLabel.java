// Stand-in for the engine's menu label: what a menu button shows and reports to.
package com.nornetor.engine.ui.menu;

/** A label holds a text id or any other value a button was made with. */
public class MenuLabel implements com.nornetor.engine.ui.widget.WidgetListener {
	public MenuLabel(Object value) {
	}

	/** The label for value (null stays null). */
	public static MenuLabel from(Object value) {
		return value == null ? null : new MenuLabel(value);
	}
}
