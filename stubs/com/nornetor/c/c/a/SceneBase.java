// Stand-in for the engine's scene base: a screen shown by type, built from the root screen's parts, closed with a next request.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.ak.a.MenuElement;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.c.AppActivity;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.x.f;
import com.nornetor.engine.ui.widget.button.ButtonPanel;
import com.nornetor.engine.ui.widget.button.StateButton;

/**
 * The runtime shows a scene made by the app's factory: onStart() builds it (child 0: createBackground(), the
 * background, child 1: createLayout(), the layout entry, whose base calls fillLayout(layout); then the parts the
 * factory's id list 0 names, made by the root screen, a button panel built; then the scene's entered hook),
 * tick(ms) runs it, tap(event) gives it input (the layout's listeners, then the scene), and once isClosed() it
 * shows next() (null: none). pick(keys) picks what the scene shows under the keys; perform(element) runs a menu
 * element's action (kind 2 opens actor target over this scene, kind 3 offers what the store has left),
 * the renderer told of the actor opened or the purchase's answer. The scene is a layer and a board window
 * for the actors it opens; its host is the root screen.
 */
public abstract class SceneBase extends com.nornetor.engine.scene.SceneNode
		implements com.nornetor.core.app.Layer, com.nornetor.core.app.window.BoardWindow {
	protected final ScreenFactory factory;
	protected final SceneData data;
	private IdList[] tracks = new IdList[0];
	private LayoutEntry layout;
	private Object[] parts = new Object[0];
	private boolean closed;
	private ScreenRequest next;

	protected SceneBase(ScreenFactory factory, int type, int id, SceneData data) {
		super(screen(factory), type, id);
		this.factory = factory;
		this.data = data != null ? data : new SceneData(null, 0);
		this.data.t().bind(factory.stats());
	}

	private static Object screen(ScreenFactory factory) {
		return ((com.nornetor.engine.core.GameApp) factory.b().h()).getScreenRoot();
	}

	// Building

	@Override
	protected void initialize() {
		super.initialize();
		setChildCapacity(2, false);
		NodeBase background = createBackground();
		if (background != null)
			setChild(0, background);
		NodeBase root = createLayout();
		if (root instanceof LayoutEntry)
			layout = (LayoutEntry) root;
		setChild(1, root);
		IdList ids = factory.track(0);
		parts = new Object[ids == null ? 0 : ids.size() / 2];
		for (int k = 0; k < parts.length; k++) {
			parts[k] = ((com.nornetor.engine.app.ObjectFactory) getScreenResources()).make(ids.get(2 * k), ids.get(2 * k + 1), null);
			if (parts[k] instanceof ButtonPanel)
				((ButtonPanel) parts[k]).build();
		}
		entered();
		layoutAll();
	}

	/** The background node, or null. */
	protected NodeBase createBackground() {
		return null;
	}

	/** Builds the layout: the root screen's entry 511/1, filled by fillLayout(layout). */
	protected NodeBase createLayout() {
		LayoutEntry entry = (LayoutEntry) getScreenResources().create(511, 1);
		layout = entry;
		fillLayout(entry);
		return entry;
	}

	/** Fills the layout. */
	protected void fillLayout(LayoutEntry layout) {
	}

	/** Runs once the scene is built. */
	protected void entered() {
	}

	// Parts

	/** The activity the app runs in. */
	public AppActivity h() {
		return factory.b().h();
	}

	/** The layout entry. */
	public LayoutEntry getLayout() {
		return layout;
	}

	/** Keeps ids (pairs of key and secondary key) of parts the scene uses in slot. */
	public void setTrack(int slot, IdList ids) {
		if (slot >= tracks.length)
			tracks = java.util.Arrays.copyOf(tracks, slot + 1);
		tracks[slot] = ids;
	}

	protected IdList track(int slot) {
		return slot < tracks.length ? tracks[slot] : null;
	}

	protected int trackCount() {
		return tracks.length;
	}

	/** The part under the keys that the factory's id list 0 names, or null. */
	public Object getPart(int priKey, int secKey) {
		IdList ids = factory.track(0);
		for (int k = 0; k < parts.length; k++)
			if (ids.get(2 * k) == priKey && ids.get(2 * k + 1) == secKey)
				return parts[k];
		return null;
	}

	/** Whether the scene covers the screens under it. */
	public void setOpaque(boolean opaque) {
	}

	public ScreenFactory getScreenFactory() {
		return factory;
	}

	/** The board (the delegate's world). */
	@Override
	public Object getBoard() {
		return ((com.nornetor.engine.core.app.GameDelegate) factory.b()).getBoard();
	}

	// Input and actions

	public void tap(InputEvent event) {
		if (layout != null)
			layout.getInputListeners().dispatch(event);
		if (!event.handled)
			onTap(event);
	}

	/** Input no listener took. */
	protected void onTap(InputEvent event) {
	}

	/**
	 * Picks what the scene shows under the keys: a menu element of the layout's slots runs its action
	 * (perform), a state button on a part's panel page flips. Returns what perform gave or the button; null
	 * when nothing is shown under the keys.
	 */
	public Object pick(int priKey, int secKey) {
		MenuElement element = layout == null ? null : layout.find(priKey, secKey);
		if (element != null)
			return perform(element);
		for (Object part : parts)
			for (int page = 0; part instanceof ButtonPanel && page < ButtonPanel.PAGE_COUNT; page++) {
				com.nornetor.engine.scene.NodeGroup group = ((ButtonPanel) part).getPage(page);
				for (int k = 0; k < group.size(); k++)
					if (group.get(k) instanceof StateButton && ((StateButton) group.get(k)).hasKeys(priKey, secKey)) {
						((StateButton) group.get(k)).pick();
						return group.get(k);
					}
			}
		return null;
	}

	/**
	 * Runs element's action: kind 2 opens actor target (param) over this scene and returns it; kind 3 offers
	 * the store's first product not owned and returns it.
	 */
	public Object perform(MenuElement element) {
		com.nornetor.engine.ui.menu.MenuAction action = element.getAction();
		if (!action.isEnabled())
			return null;
		com.nornetor.engine.render.Renderer renderer = ((com.nornetor.engine.core.app.GameDelegate) factory.b()).getRenderer();
		f store = h().B();
		for (int k = 0; action.getKind() == com.nornetor.engine.ui.menu.MenuAction.BUY && k < store.k().size(); k++) {
			com.nornetor.engine.store.Product product = store.k().get(k);
			if (!product.l()) {
				store.b(product);
				renderer.answerPurchase(product.getName(), product.l());
				return product;
			}
		}
		if (action.getKind() != com.nornetor.engine.ui.menu.MenuAction.OPEN_ACTOR)
			return null;
		Object actor = factory.newActor(action.getTarget(), action.getParam(), this);
		if (actor instanceof com.nornetor.core.app.window.DialogWindow) {
			NodeBounds area = ((com.nornetor.engine.ui.menu.skin.SkinnedScreen) getScreenResources()).area();
			((com.nornetor.core.app.window.DialogWindow) actor).open(area);
		}
		if (actor != null)
			renderer.openActor(action.getTarget());
		return actor;
	}

	// Closing

	protected void close(ScreenRequest next) {
		if (!closed) {
			closed = true;
			this.next = next;
		}
	}

	public boolean isClosed() {
		return closed;
	}

	/** The screen to show once closed, or null. */
	public ScreenRequest next() {
		return next;
	}
}
