/*
 * Store item created with flags 1 whose populate adds nothing beyond the base.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.core.GameApp;

public class PopPurchaseItem extends PopSubMenuItem {
    public PopPurchaseItem(GameApp activity, String name) {
        super(activity, name, 1);
    }

    @Override
    protected void populate(GameApp activity) {
        super.populate(activity);
    }
}
