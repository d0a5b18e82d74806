/*
 * Button panel that builds each page from its index. Page 0 gets the default menu buttons plus
 * header buttons, and page 1 gets page buttons that depend on whether the panel is expanded. Page
 * 2 gets social buttons using the configured settings flags, which PopBaseActivity masks during
 * configuration. The boolean each page returns comes from the same switch, and any state outside 0
 * to 2 adds nothing and returns true.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.config.Config;
import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.core.app.MenuButtons;
import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.keys.KeyList;
import com.nornetor.engine.scene.NodeGroup;
import com.nornetor.engine.ui.widget.ScreenRoot;
import com.nornetor.engine.ui.widget.WidgetListener;
import com.nornetor.engine.ui.widget.button.ButtonHost;
import com.nornetor.engine.ui.widget.button.ButtonPanel;
import com.nornetor.engine.ui.widget.button.SocialButtons;

public class PopButtonScene extends ButtonPanel {
    /**
     * Page 0's key list is built from these two values in the constructor.
     */
    private static final KeyList settingsKeys =
            new KeyList(new int[]{
                    508, 28
            });

    public PopButtonScene(ButtonHost screen, int i, int j, WidgetListener controller) {
        super(screen, i, j, controller, true);
        setPageKeys(0, new KeyList(settingsKeys));
        setSpacing(0.0F);
    }

    @Override
    protected boolean buildPage(int state, NodeGroup graphics, TextStyle style) {
        // Stays true for page 0 and for any unlisted state.
        boolean callback = true;
        GameApp activity = getApp();
        ScreenRoot root = activity.getScreenRoot();
        Config config = activity.getSetup()
                .getConfig();

        switch (state) {
            case 0:
                MenuButtons.addDefaultButtons(graphics, null, root, config, getButtonFlags());
                addHeaderButtons(graphics, activity, style);
                break;

            case 1:
                boolean accept = isExpanded();
                addPageButtons(graphics, activity, accept);
                // Inverts the expanded flag: an expanded panel returns false, a collapsed one
                // true.
                callback = !accept;
                break;

            case 2:
                callback = false;
                // Uses the settings-screen flag set, not the main-screen one, which configuration
                // sets to 0.
                SocialButtons.addButtons(graphics, style, root, config, activity.getPlatform(),
                        config.getInt("SETTINGS_SOCIALCLIENT_BUTTON_FLAGS"));
        }

        return callback;
    }
}
