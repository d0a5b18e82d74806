/*
 * Game delegate that fits the engine's app shell to this game. configure overrides configuration
 * entries after the base defaults, and onStarted hands any pending purchase to the screen root
 * before applying the "DEFAULT" theme. createGame links the new level and the board into the
 * screen, and handleEvent adds one event case after the base handling. Every method that casts
 * assumes the screen root is a PopScreen and the board is a GameBoard; anything else fails the
 * cast.
 */
package com.galnerio.pop.app;

import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.GameLevel;
import com.nornetor.engine.config.Config;
import com.nornetor.engine.core.AppEvent;
import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.core.app.GameDelegate;
import com.nornetor.engine.game.Game;
import com.nornetor.engine.render.RenderContext;
import com.nornetor.engine.render.Renderer;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.store.PendingPurchase;
import com.nornetor.engine.ui.widget.WidgetHolder;

public abstract class PopBaseActivity extends GameDelegate {
    public PopBaseActivity(GameApp activity) {
        super(activity);
        activity.getPlatform().setMode(1);
    }

    @Override
    protected void onStarted() {
        super.onStarted();

        GameApp app = getApp();
        PopScreen screen = (PopScreen) app.getScreenRoot();
        PendingPurchase purchase = app.getPendingPurchase();
        // A null pending purchase means nothing to replay; otherwise the screen sees it before the
        // theme is applied below.
        if ((purchase != null)) {
            screen.onEvent(purchase);
        }

        // setConfigProfile applies the same theme name to both the board and the screen root, so
        // the two stay matched.
        setConfigProfile("DEFAULT");
    }

    @Override
    protected void configure(Config conf) {
        // The base runs first, so each entry set below overrides what the base put in place.
        super.configure(conf);
        conf.setBoolean("STEREO_3D_ENABLED", false);
        conf.setBoolean("OPTIONS_RESET_TO_DEFAULTS_ENABLED", false);
        conf.setBoolean("AUDIO_CONTROL_SINGLE", true);
        conf.setBoolean("OPTIONS_SCREEN_ENABLED", false);
        conf.setBoolean("SETTINGS_SCREEN_ENABLED", true);
        conf.setInt("MAINSCREEN_SOCIALCLIENT_BUTTON_FLAGS", 0);
        // Drop flag 0x80 from the social buttons on the settings screen
        conf.setInt("SETTINGS_SOCIALCLIENT_BUTTON_FLAGS", conf.getInt("SETTINGS_SOCIALCLIENT_BUTTON_FLAGS") & ~0x80);
        conf.setBoolean("DEMO_WORLD_ENABLED", true);
        conf.setInt("RATE_APP_PROMPT_LATER_NUM_LEVELS_COMPLETED", 0);
        conf.setInt("MORE_GAMES_PROMPT_LATER_NUM_LEVELS_COMPLETED", 0);
    }

    /**
     * Callers must pass a theme name; it is forwarded unchanged to the board first, then to the
     * screen.
     */
    protected void setConfigProfile(String s) {
        ((GameBoard) getBoard()).applyTheme(s);
        ((PopScreen) getApp().getScreenRoot()).applyTheme(s);
    }

    @Override
    protected Renderer createRenderer(RenderContext cs) {
        return new PopRenderer(cs);
    }

    @Override
    public Game createGame() {
        // The base must return a GameLevel; the screen receives both the level and the board
        // before the level is returned to the caller.
        GameLevel gamelevel = (GameLevel) super.createGame();
        GameBoard gameboard = (GameBoard) getBoard();
        PopScreen screen = (PopScreen) getApp().getScreenRoot();
        screen.setGame(gamelevel, gameboard);

        return gamelevel;
    }

    @Override
    protected void handleEvent(AppEvent levelevent) {
        // Base handling runs first, and then the one extra case is checked.
        super.handleEvent(levelevent);

        // Event 2036 clears the content of the widget it refers to
        if ((levelevent.getId() == 2036)) {
            WidgetHolder controller = levelevent.getWidgetHolder();
            // An event with no holder, or a holder already empty, is left alone.
            if ((controller != null) && (controller.getContent() != null)) {
                controller.setContent((SceneNode) null);
            }
        }
    }
}
