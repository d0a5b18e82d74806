/*
 * Static helpers for app setup. It provides product key lists, a texture alpha preference, store
 * items chosen by type, a level menu built with an optional task list, an optional locale and a
 * fixed viewport scale. It holds no state of its own beyond the two constant key lists.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.core.AppSetup;
import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.graphics.device.GraphicsDevice;
import com.nornetor.engine.keys.KeyList;
import com.nornetor.engine.level.LevelList;
import com.nornetor.engine.level.LevelMenu;
import com.nornetor.engine.level.LevelPack;
import com.nornetor.engine.store.Store;

public abstract class PopScreenFactory {
    /**
     * 1212 is also the item id that PopLevelScreen gives an extra key requirement.
     */
    public static final KeyList adFreeKeys = new KeyList(new int[]{
            1212, 0
    });

    public static final KeyList adFreeAndExtraKeys =
            new KeyList(new int[]{
                    1212, 0, 1211, 0
            });

    public static void setPremultipliedAlpha(GraphicsDevice vd) {
        vd.getSettings()
                .setBoolean("tex2DAlphaPremultiplyPreferred", true);
    }

    /**
     * Type 0 gives a RemoveAdsItem and type 1 a PopPurchaseItem; any other type returns null,
     * which callers must handle.
     */
    public static Store createMenuItem(GameApp activity, int type, String text) {
        if (type == 0) {
            return new RemoveAdsItem(activity, text);
        } else if (type == 1) {
            return new PopPurchaseItem(activity, text);
        }

        return null;
    }

    private static LevelList createLevelTaskList(GameApp activity, KeyList shipKeys) {
        LevelPack[] packs = LevelPack.fromKeys(shipKeys);
        // When fromKeys yields null, no task list is built and createLevelScreen returns the menu
        // without one.
        return packs == null ? null : new PopLevelTask(activity, packs);
    }

    public static LevelMenu createLevelScreen(GameApp activity, KeyList shipKeys) {
        LevelList levelTaskList = createLevelTaskList(activity, shipKeys);
        LevelMenu levelScreen = new PopLevelScreen(activity);

        if (levelTaskList != null) {
            levelScreen.addLevelList(levelTaskList);
        }

        return levelScreen;
    }

    protected static void setLocale(AppSetup config, String locale) {
        // A null locale leaves the existing LOCALES_ENABLED value untouched.
        if (locale != null) {
            config.getConfig()
                    .setValue("LOCALES_ENABLED", (Object) locale);
        }
    }

    public static void setDefaultScale(GameApp activity) {
        activity.getViewport()
                .setScale(0.5525f);
    }
}
