/*
 * State button styled through ScreenHelper whose background depends on its state when
 * createBackground runs: state 1 gets the helper's button background, and every other state gets
 * the base background.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.ui.widget.WidgetListener;
import com.nornetor.engine.ui.widget.button.ButtonHost;
import com.nornetor.engine.ui.widget.button.StateButton;

public class PopConditionalSprite extends StateButton {
    public PopConditionalSprite(ButtonHost screen, int i, int j, WidgetListener controller) {
        super(screen, i, j, controller);
        ScreenHelper.styleButton(this);
    }

    @Override
    protected SceneNode createBackground() {
        return getButtonState() == 1 ? ScreenHelper.createButtonBackground(this) : super.createBackground();
    }
}
