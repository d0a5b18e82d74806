/*
 * Shared store base for RemoveAdsItem and PopPurchaseItem that passes name and flags to AppStore
 * unchanged.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.core.app.AppStore;

public abstract class PopSubMenuItem extends AppStore {
    public PopSubMenuItem(GameApp activity, String name, int flags) {
        super(activity, name, flags);
    }
}
