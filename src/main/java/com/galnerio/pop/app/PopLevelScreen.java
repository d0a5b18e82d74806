/*
 * Level menu with one section and one item definition for item 1212. createLevelItem adds a
 * matching key requirement to that item. createLevelButton replaces the base button for locked
 * levels.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.core.KeyRequirement;
import com.nornetor.engine.core.app.AppLevelMenu;
import com.nornetor.engine.core.app.LevelButton;
import com.nornetor.engine.core.app.MenuSection;
import com.nornetor.engine.keys.KeyList;
import com.nornetor.engine.level.LevelItem;
import com.nornetor.engine.level.LevelItemDefinition;
import com.nornetor.engine.level.LevelRules;

public class PopLevelScreen extends AppLevelMenu {
    public PopLevelScreen(GameApp activity) {
        super(activity);

        add(new MenuSection(this, 1));
        // The 2009 and -2 here match the KeyRequirement that createLevelItem adds, so change both
        // together.
        add(new LevelItemDefinition(this, 1212, 2009, -2, 1, 1));
    }

    @Override
    protected LevelItem createLevelItem(int k, int l) {
        LevelItem screenitem = super.createLevelItem(k, l);
        // Item 1212 carries an extra key requirement
        if (k == 1212) {
            screenitem.addRequirement(new KeyRequirement(2009, -2));
        }

        return screenitem;
    }

    @Override
    protected LevelButton createLevelButton(int k, int l) {
        if (LevelRules.isLocked(k, l)) {
            // Locked (k, l) pairs skip the base button and get a LevelButton keyed by the pair
            // with 2 as its last argument.
            return new LevelButton(this, KeyList.of(k, l), 2);
        } else {
            return super.createLevelButton(k, l);
        }
    }
}
