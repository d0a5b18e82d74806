/*
 * Icon button that takes its look from ScreenHelper: the constructor styles it after base setup,
 * and createBackground returns the helper's shared button background instead of the base one.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.ui.widget.WidgetListener;
import com.nornetor.engine.ui.widget.button.ButtonHost;
import com.nornetor.engine.ui.widget.button.IconButton;

public class PopBonusSprite extends IconButton {
    public PopBonusSprite(ButtonHost screen, int i, int j, WidgetListener controller) {
        super(screen, i, j, controller);
        ScreenHelper.styleButton(this);
    }

    @Override
    protected SceneNode createBackground() {
        return ScreenHelper.createButtonBackground(this);
    }
}
