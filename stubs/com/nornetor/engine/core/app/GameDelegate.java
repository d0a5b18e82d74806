// Stand-in for the engine's game delegate: the app's session, which makes its handler, board, renderer, services and games.
package com.nornetor.engine.core.app;

import com.nornetor.c.c.AppActivity;
import com.nornetor.c.c.a.ScreenFactory;
import com.nornetor.core.app.ActionHandler;
import com.nornetor.core.app.AppBase;
import com.nornetor.core.app.GameContext;
import com.nornetor.core.app.GameSession;
import com.nornetor.core.level.GameServices;
import com.nornetor.core.model.Copyable;
import com.nornetor.core.platform.Platform;
import com.nornetor.core.scene.GameWorld;
import com.nornetor.engine.app.ComponentFactory;
import com.nornetor.engine.config.Config;
import com.nornetor.engine.core.AppEvent;
import com.nornetor.engine.core.AppSetup;
import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.game.Game;
import com.nornetor.engine.render.RenderContext;
import com.nornetor.engine.render.Renderer;

/**
 * The runtime calls create(context) once the session is made (configure, createHandler,
 * createGameFactory, createRenderer, createServices, in that order), then start() (setupTheme,
 * which calls onStarted), then dispatch(event) for each app event. Two names route one way:
 * setupTheme -> onStarted, createHandler -> createFactory; getBoard is getWorld.
 */
public abstract class GameDelegate implements AppBase, AppSetup, GameSession {
	private final GameApp app;
	private ActionHandler handler;
	private GameWorld world;
	private Renderer renderer;
	private GameServices services;
	public GameDelegate(GameApp app) {
		this.app = app;
	}

	public GameApp getApp() {
		return app;
	}

	/** The app as the activity its screens and board run in. */
	@Override
	public AppActivity h() {
		return (AppActivity) app;
	}

	/** The app's config. */
	@Override
	public Config getConfig() {
		return app.getSetup().getConfig();
	}

	public Platform getPlatform() {
		return app.getPlatform();
	}

	public AppRuntime getRuntime() {
		return app.getRuntime();
	}

	// Lifecycle, as the runtime drives it

	public void create(RenderContext context) {
		configure(getConfig());
		handler = createHandler();
		world = createGameFactory((GameContext) app);
		renderer = createRenderer(context);
		services = createServices();
	}

	public void start() {
		setupTheme();
	}

	public void dispatch(AppEvent event) {
		handleEvent(event);
	}

	public ActionHandler getHandler() {
		return handler;
	}

	public Renderer getRenderer() {
		return renderer;
	}

	public GameServices getServices() {
		return services;
	}

	/** The board games are played on, made by createGameFactory. */
	public Object getWorld() {
		return world;
	}

	public Object getBoard() {
		return getWorld();
	}

	// Hooks

	/** Sets the engine's defaults that the app's screens read; a subclass's values set after this call stay. */
	protected void configure(Config conf) {
		conf.setInt("APP_TITLE_SCREEN_DURATION", 3000);
		conf.setInt("SETTINGS_SOCIALCLIENT_BUTTON_FLAGS", 0xFF);
	}

	protected ActionHandler createHandler() {
		return createFactory();
	}

	/** The app's screen factory. */
	protected ComponentFactory createFactory() {
		return new ScreenFactory(this);
	}

	public abstract GameWorld createGameFactory(GameContext game);

	public abstract GameServices createServices();

	protected Renderer createRenderer(RenderContext context) {
		return new DefaultRenderer(context);
	}

	/** The theme is set up once everything is made; the work is done in onStarted(). */
	protected void setupTheme() {
		onStarted();
	}

	protected void onStarted() {
	}

	/** The base delegate acts on no event id of its own. */
	protected void handleEvent(AppEvent event) {
	}

	/** A new game: a copy of the services, with no level game yet. */
	public Game createGame() {
		return (Game) ((Copyable) services).copy();
	}
}
