// Stand-in for the engine's menu section: a numbered part of a level menu.
package com.nornetor.engine.core.app;

public class MenuSection {
	public MenuSection(AppLevelMenu menu, int id) {
	}
}
