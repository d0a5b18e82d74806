// Stand-in for the engine's app level menu: sections and item definitions; each definition gets its item and its button when added.
package com.nornetor.engine.core.app;

import java.util.ArrayList;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.keys.KeyList;
import com.nornetor.engine.level.LevelItem;
import com.nornetor.engine.level.LevelItemDefinition;
import com.nornetor.engine.level.LevelMenu;

public class AppLevelMenu extends LevelMenu {
	private final ArrayList<MenuSection> sections = new ArrayList<>();
	private final ArrayList<LevelItem> items = new ArrayList<>();
	private final ArrayList<LevelButton> buttons = new ArrayList<>();

	public AppLevelMenu(GameApp app) {
	}

	public void add(MenuSection section) {
		sections.add(section);
	}

	/** Makes the definition's item (by id and section) and its button (by its key pair). */
	public void add(LevelItemDefinition def) {
		items.add(createLevelItem(def.getId(), def.getSection()));
		buttons.add(createLevelButton(def.getKey(), def.getValue()));
	}

	/** The item with the id, or null. */
	public LevelItem getItem(int id) {
		for (LevelItem item : items)
			if (item.getId() == id)
				return item;
		return null;
	}

	/** The button made for the item with the id, or null. */
	public LevelButton getButton(int id) {
		for (int k = 0; k < items.size(); k++)
			if (items.get(k).getId() == id)
				return buttons.get(k);
		return null;
	}

	protected LevelItem createLevelItem(int id, int section) {
		return new LevelItem(id, section);
	}

	/** A plain (mode 0) button for the key pair. */
	protected LevelButton createLevelButton(int key, int value) {
		return new LevelButton(this, KeyList.of(key, value), 0);
	}
}
