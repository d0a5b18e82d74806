// Stand-in for the engine's main loop: shows the screens the app's factory makes by type, ticks them and the round, and hands them taps.
package com.nornetor.android.appcore;

import android.view.View;

import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;
import com.nornetor.c.c.a.SceneBase;
import com.nornetor.c.c.a.ScreenFactory;
import com.nornetor.c.j.InputEvent;
import com.nornetor.core.analytics.EventLog;
import com.nornetor.engine.event.StateListener;
import com.nornetor.engine.event.StateSource;
import com.nornetor.engine.game.Game;
import com.nornetor.engine.render.Renderer;
import com.nornetor.level.BoardBase;
import com.nornetor.level.LevelGame;
import com.nornetor.vertex.ViewRenderer;

/**
 * One screen is shown at a time: the scene the factory makes for a request's type, id and data. Each
 * tick runs the shown scene's nodes (its widgets among them); once the scene has closed, the screen it
 * asks for next is shown; then the model of the game being played is ticked. A game is played from the
 * time a game world starts it until a game world is shown again. The intro is shown once, before the
 * first game world. The renderer is told of each screen shown and each state the round enters; the
 * event log is told of each screen shown. The first time a round is shown, the board's renderer is
 * resized to the view's size; it is then handed each frame of the round being played.
 */
public class AppLoop implements StateListener {
	/** The first screen, the intro and the game world. */
	public static final int TITLE = 2037, INTRO = 2013, GAME_WORLD = 2004;
	/** The type bits of a tap. */
	public static final int TAP = 0x01;

	private final ScreenFactory factory;
	private final Renderer renderer;
	private final EventLog events;
	private final View view;
	/** The board's renderer, once a round was shown. */
	private ViewRenderer board;
	private SceneBase shown;
	private LevelGame model;
	/** The game that was being played when a game world was last shown. */
	private Game ended;
	private boolean introShown;

	public AppLoop(ScreenFactory factory, Renderer renderer, EventLog events, View view) {
		this.factory = factory;
		this.renderer = renderer;
		this.events = events;
		this.view = view;
	}

	/** Shows the first screen. */
	public void start() {
		show(new ScreenRequest(TITLE, 0, null));
	}

	private void show(ScreenRequest request) {
		if (request.getType() == GAME_WORLD && !introShown) {
			introShown = true;
			request = new ScreenRequest(INTRO, 0, SceneData.withNext(request));
		}
		Object scene = factory.newActor(request.getType(), request.getId(), request.getData());
		if (!(scene instanceof SceneBase))
			throw new IllegalStateException("the app makes no screen of type " + request.getType());
		if (request.getType() == GAME_WORLD)
			ended = factory.getGame();
		shown = (SceneBase) scene;
		shown.onStart();
		renderer.showScreen(request.getType());
		events.logEvent("Screen", "Show", Integer.toString(request.getType()), request.getId());
		watchModel();
	}

	/** The scene shown now. */
	public SceneBase getShown() {
		return shown;
	}

	/** The model of the game being played, or null. */
	public LevelGame getModel() {
		return model;
	}

	/** Tells the renderer of the round's state once a game is started, and of each state it enters. */
	private void watchModel() {
		Game game = factory.getGame();
		LevelGame current = game == null || game == ended ? null : game.getCurrentGame();
		if (current != model) {
			model = current;
			if (model != null) {
				model.addStateListener(this);
				renderer.enterState(model.getState());
				resizeBoard();
			}
		}
	}

	/** Once: the board's renderer gets the view's size, at the assets' size level (2048-pixel pages). */
	private void resizeBoard() {
		if (board != null)
			return;
		board = ((BoardBase) model.getHost()).cardStyle();
		int height = view.getHeight();
		board.resize(view.getWidth(), height, (height + 2047) / 2048, view.getResources().getDisplayMetrics().densityDpi);
	}

	@Override
	public void onStateChanged(StateSource source, int field, int value) {
		if (source == model && field == 0)
			renderer.enterState(value);
	}

	/** ms milliseconds pass. */
	public void tick(int ms) {
		shown.tick(ms);
		showNext();
		watchModel();
		if (model != null) {
			model.tick(ms);
			board.render(null, model, ms, 0);
		}
	}

	private void showNext() {
		while (shown.isClosed() && shown.next() != null)
			show(shown.next());
	}

	/** A pick: what the shown scene shows under the keys acts (SceneBase.pick); what it gave, or null. */
	public Object pick(int priKey, int secKey) {
		return shown.pick(priKey, secKey);
	}

	/** A tap: an event for the shown scene, then one for the model of the game being played. */
	public void tap() {
		shown.tap(new InputEvent(TAP));
		watchModel();
		if (model != null)
			model.onInput(new InputEvent(TAP));
		showNext();
	}
}
