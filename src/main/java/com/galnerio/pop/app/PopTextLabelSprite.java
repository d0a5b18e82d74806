/*
 * Label button whose drawLabel ignores the style the caller passes and uses root style 14 instead,
 * keeping the group and index arguments; the constructor adds nothing to the base.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.scene.NodeGroup;
import com.nornetor.engine.ui.widget.WidgetListener;
import com.nornetor.engine.ui.widget.button.ButtonHost;
import com.nornetor.engine.ui.widget.button.LabelButton;

public class PopTextLabelSprite extends LabelButton {
    public PopTextLabelSprite(ButtonHost screen, int i, int j, WidgetListener controller) {
        super(screen, i, j, controller);
    }

    // Always draws with style 14, whatever style is passed in
    @Override
    protected void drawLabel(NodeGroup group, TextStyle style, int i) {
        super.drawLabel(group, getRoot().getStyle(14), i);
    }
}
