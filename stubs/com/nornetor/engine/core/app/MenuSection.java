// Stand-in for the engine's menu section: a numbered part of a level menu.
package com.nornetor.engine.core.app;

public class MenuSection {
	private final AppLevelMenu menu;
	private final int id;

	public MenuSection(AppLevelMenu menu, int id) {
		this.menu = menu;
		this.id = id;
	}
}
