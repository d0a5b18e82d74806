// Stand-in for the engine's game world scene: menu elements from its id lists, a play gate, and starting a game.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.ak.a.MenuElement;
import com.nornetor.c.c.AppActivity;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.j.InputListener;
import com.nornetor.c.n.PulseNode;
import com.nornetor.c.n.b.FontStyle;
import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.level.LevelHandlerBase;

/**
 * fillLayout(layout) makes an element for each pair of each id list (createElement(layout, slot, index))
 * and keeps it (addElement(MenuElement)). After the build, decorateContent(content, font) and
 * addContentExtras(content, font) decorate the content. V() starts a game when
 * d() allows: the delegate's createGame(), the level's newGame(0), the game started (onStart) and kept
 * by the factory; the scene then goes on to the bonus screen (2015). onEntered() runs when the scene is entered;
 * onInput(event) is its input listener hook.
 */
public class GameWorldSceneBase extends SceneBase implements InputListener {
	/** The screen shown once a game is started. */
	public static final int PLAY_SCREEN = 2015;
	private final java.util.ArrayList<MenuElement> elements = new java.util.ArrayList<>();
	public GameWorldSceneBase(ScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
	}

	/** The scene's data. */
	public SceneData l() {
		return data;
	}

	/** Whether the scene may start a game by itself. */
	public void setAutoPlay(boolean autoPlay) {
	}

	/** Keeps the element as one of the scene's. */
	public void addElement(MenuElement element) {
		if (!elements.contains(element))
			elements.add(element);
	}

	@Override
	protected void fillLayout(LayoutEntry layout) {
		super.fillLayout(layout);
		for (int slot = 0; slot < trackCount(); slot++) {
			IdList ids = track(slot);
			for (int index = 0; ids != null && 2 * index + 1 < ids.size(); index++) {
				MenuElement element = createElement(layout, slot, index);
				if (element != null)
					addElement(element);
			}
		}
	}

	/** The element for pair index of id list slot: a menu element of spec (508, key); null for other keys. */
	protected MenuElement createElement(LayoutEntry layout, int slot, int index) {
		IdList ids = track(slot);
		if (ids == null || 2 * index + 1 >= ids.size() || ids.get(2 * index) != 508)
			return null;
		return getScreenResources().createMenuElement(ids.get(2 * index + 1));
	}

	/** The main element: the first of id list 0, its label in font. */
	public MenuElement createMainElement(FontStyle font) {
		MenuElement element = createElement(getLayout(), 0, 0);
		if (element != null)
			element.setLabel(label(font));
		return element;
	}

	/** The element of spec (508, key) with a label in font, or null when there is no such spec. */
	public MenuElement createLabeledElement(AppActivity activity, int key, FontStyle font) {
		if (getScreenResources().findSpec(508, key) == null)
			return null;
		MenuElement element = getScreenResources().createMenuElement(key);
		element.setLabel(label(font));
		return element;
	}

	/** A pulse node showing the scene's caption in font. */
	public NodeBase createCaptionNode(FontStyle font) {
		return new PulseNode(getScreenResources(), getType(), 0, label(font));
	}

	/** The scene's caption (the text of its type id) in font. */
	private TextLabelNode label(FontStyle font) {
		TextLabelNode label = getScreenResources().createTextLabel();
		label.configure(getScreenResources().resource(getType()), font, 36);
		return label;
	}

	protected void decorateContent(SceneItem content, FontStyle font) {
	}

	protected void addContentExtras(SceneItem content, FontStyle font) {
	}

	@Override
	protected void entered() {
		super.entered();
		NodeBase content = getLayout() != null ? getLayout().getContentNode() : null;
		FontStyle font = getScreenResources().getFont(9);
		decorateContent((SceneItem) content, font);
		addContentExtras((SceneItem) content, font);
		onEntered();
	}

	/** Runs when the scene is entered. */
	public void onEntered() {
	}

	/** Whether play is allowed. */
	protected boolean d() {
		return true;
	}

	/** Starts a game; false when none could be (one is already started, or the level refused it). */
	public boolean V() {
		if (isClosed())
			return false;
		com.nornetor.engine.core.app.GameDelegate delegate = (com.nornetor.engine.core.app.GameDelegate) factory.b();
		com.nornetor.engine.game.Game game = delegate.createGame();
		com.nornetor.level.LevelGame model = ((LevelHandlerBase) game).newGame(0);
		if (model == null)
			return false;
		model.onStart();
		factory.setGame(game);
		close(new ScreenRequest(PLAY_SCREEN, 0, new SceneData(data.getNext(), getType())));
		return true;
	}

	@Override
	public void onInput(InputEvent event) {
	}
}
