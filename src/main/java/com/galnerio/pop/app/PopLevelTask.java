/*
 * Level task list over the given packs; initialize only delegates to the base, so it behaves like
 * the base list.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.core.app.AppLevelTaskList;
import com.nornetor.engine.level.LevelPack;

public class PopLevelTask extends AppLevelTaskList {
    public PopLevelTask(GameApp activity, LevelPack[] packs) {
        super(activity, packs);
    }

    @Override
    protected void initialize() {
        super.initialize();
    }
}
