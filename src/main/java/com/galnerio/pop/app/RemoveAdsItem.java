/*
 * Store entry created with flags -1; populate lets the base fill in first, then adds one product
 * for "remove_adverts" with flag 0x400 set.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.core.app.ProductFactory;
import com.nornetor.engine.store.Product;

public class RemoveAdsItem extends PopSubMenuItem {
    public RemoveAdsItem(GameApp activity, String name) {
        super(activity, name, -1);
    }

    @Override
    protected void populate(GameApp activity) {
        super.populate(activity);

        Product entry = ProductFactory.create(activity, "remove_adverts");
        entry.addFlags(0x400);
        addProduct(entry);
    }
}
