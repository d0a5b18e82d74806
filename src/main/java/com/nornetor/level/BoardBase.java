/*
 * Provides the base board that games run on. It answers host, graphics, node-factory and world
 * calls by keeping a few pieces of state itself and passing the rest to the app and the renderer
 * it was built with. Only make hands a new object to the object hook, so a subclass overrides
 * doCreateActor to make real actors while every public creation call still reaches the hook. Scene
 * loading builds the sprite definitions once through buildScene, then collects the needed asset
 * pairs on every load. The level set and guide graph are made on first request and then reused,
 * and the current game is a plain field that callers set.
 */
package com.nornetor.level;

import com.nornetor.c.aa.BoardStage;
import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.aj.BoardEvent;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.c.AppActivity;
import com.nornetor.c.n.c.FrameNode;
import com.nornetor.c.n.c.MeshNode;
import com.nornetor.c.n.c.ObjectSpec;
import com.nornetor.c.u.ObjectHook;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.core.engine.Engine;
import com.nornetor.core.game.GameComponent;
import com.nornetor.core.game.GameHost;
import com.nornetor.core.graphics.guide.GuideEdge;
import com.nornetor.core.graphics.guide.GuideGraph;
import com.nornetor.core.graphics.sprite.Sprite;
import com.nornetor.core.graphics.sprite.SpriteDef;
import com.nornetor.core.graphics.sprite.SpriteFrames;
import com.nornetor.core.graphics.sprite.Texture;
import com.nornetor.core.scene.GameWorld;
import com.nornetor.core.scene.Node;
import com.nornetor.core.user.UserInfo;
import com.nornetor.engine.graphics.GraphicsContext;
import com.nornetor.engine.graphics.nodes.TextNode;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.scene.NodeFactory;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.vertex.ViewRenderContext;
import com.nornetor.vertex.ViewRenderer;

/**
 * The board games are played on: it makes actors by id, keeps the sprite
 * definitions, the level set, the current game and the theme.
 * <p>
 * Every way of making an actor (instantiate(int), instantiate(int,Object),
 * createObject, create) goes through createActor, which the base board
 * passes on to doCreateActor(int,int,Object); the hook set by setObjectHook(ObjectHook) is handed each
 * object made.
 */
public abstract class BoardBase implements GameHost, GraphicsContext, NodeFactory, GameWorld {

	private final AppActivity app;
	private final ViewRenderer renderer;
	/**
	 * Made once with the board and returned by getTheme, so every caller shares this same object.
	 */
	private final Engine theme = new Engine();
	/**
	 * Board-wide bit flags; setFlag only ORs bits in and nothing in the board clears them.
	 */
	private int flags;
	/**
	 * Flag groups 0 and 1; a game sets group 1 bit 2 while it is active.
	 */
	private final int[] groupFlags = new int[2];
	/**
	 * Null until setObjectHook is called; make checks for null before each call.
	 */
	private ObjectHook hook;
	/**
	 * Searched in insertion order by getSpriteDef, so the earliest matching definition wins.
	 */
	private final ObjectList spriteDefs = new ObjectList(8, 8);
	/**
	 * Filled by addNode; nothing in the board removes nodes from it.
	 */
	private final ObjectList nodes = new ObjectList(64, 64);
	/**
	 * The (id, graphic) pairs of the objects the scene needs.
	 */
	private final IdList assets = new IdList(new int[0]);
	/**
	 * Guards buildScene so that it runs only on the first handleSceneLoad, however many loads
	 * follow.
	 */
	private boolean sceneBuilt;
	/**
	 * Null until getLevelSet() first runs.
	 */
	private LevelGroup[] levelSet;
	/**
	 * Null until setCurrentGame is called.
	 */
	private GameComponent game;
	/**
	 * Made on the first getGuideGraph call and reused after that.
	 */
	private GuideGraph guideGraph;
	/**
	 * Starts empty and is grown by setGuide to fit the highest index given.
	 */
	private GuideEdge[] guides = new GuideEdge[0];

	public BoardBase(AppActivity app, ViewRenderer renderer) {
		this.app = app;
		this.renderer = renderer;
	}

	//
	// Flags
	//

	public final void setFlag(int bits) {
		// Bits are only ever added here; passing 0 changes nothing.
		flags |= bits;
	}

	public final boolean hasFlag(int bits) {
		// True when any of the given bits is set: with flags 0b0101, hasFlag(0b0110) is true
		// through bit 2, while hasFlag(0b1010) is false.
		return (flags & bits) != 0;
	}

	//
	// GameHost
	//

	/**
	 * The app's user, which is never null.
	 */
	@Override
	public UserInfo getUserInfo() {
		return app.getUserInfo();
	}

	@Override
	public boolean hasGroupFlag(int group, int bits) {
		// The group indexes a two-element array, so any group other than 0 or 1 throws
		// ArrayIndexOutOfBoundsException; the result is true when any of the bits is set.
		return (groupFlags[group] & bits) != 0;
	}

	@Override
	public void setGroupFlag(int group, int bits) {
		groupFlags[group] |= bits;
	}

	@Override
	public void clearGroupFlag(int group, int bits) {
		// Clears only the given bits of the group: with group bits 0b0110, clearing 0b0010 leaves
		// 0b0100.
		groupFlags[group] &= ~bits;
	}

	//
	// Theme and UI
	//

	/**
	 * The board's one theme object.
	 */
	@Override
	public Engine getTheme() {
		return theme;
	}

	/**
	 * Configures the UI with the theme; the work is done in configureTheme(theme).
	 */
	protected void configureUi(com.nornetor.core.theme.Theme theme) {
		configureTheme(theme);
	}

	/**
	 * Fills the theme with the board's own UI settings; the base board has none.
	 */
	protected void configureTheme(EnvironmentStore theme) {
	}

	/**
	 * Sets two UI options of the theme. They only concern drawing, which the
	 * stand-in does not do, so nothing is kept.
	 */
	protected void setUiOptions(EnvironmentStore theme, boolean first, boolean second) {
	}

	/**
	 * Applies the named theme: the UI is configured with the board's theme
	 * first, so a subclass's colours set after this call stay. No theme
	 * resources are loaded by name.
	 */
	public void applyTheme(String name) {
		// Passes the board's own Engine theme, so the result is the same whatever name is given.
		configureUi(getTheme());
	}

	/**
	 * The style cards are drawn in: the renderer the board was made with.
	 */
	public ViewRenderer cardStyle() {
		return renderer;
	}

	/**
	 * The size level of the assets, from the renderer's last resize (0 before any).
	 */
	public int getSizeLevel() {
		return renderer.getSizeLevel();
	}

	/**
	 * Returns the text for the id, or the default text; the board has no
	 * text of its own, so the default.
	 */
	public String resolveName(int textId, String defaultText) {
		return defaultText;
	}

	/**
	 * The path of the named asset, as resolveName(int, String) resolves it.
	 */
	public String getAssetPath(String name) {
		// Passes -1 as the text id, so the base board answers with the name itself; a subclass
		// that overrides resolveName changes asset paths as well.
		return resolveName(-1, name);
	}

	/**
	 * The render context of the app's view.
	 */
	public ViewRenderContext getRenderContext() {
		// Read from the app's graphics on every call rather than cached, so it follows whatever
		// context the app holds at that moment.
		return app.getGraphics().getRenderContext();
	}

	@Override
	public TextNode createTextLabel() {
		// Each call makes a new label with this board as its graphics context.
		return new TextNode(this);
	}

	/**
	 * No font is loaded on the board, so this is null.
	 */
	@Override
	public CellStyle getFont(int index) {
		return null;
	}

	//
	// Scene
	//

	/**
	 * Adds the sprite definitions; the base board has none.
	 */
	protected void buildScene() {
	}

	/**
	 * The scene is loading: the scene is built once, then the assets are
	 * added to those it needs. The work is done in handleSceneLoad(stage, assets).
	 */
	public void onSceneLoad(com.nornetor.core.stage.Stage stage, com.nornetor.core.asset.AssetSet assets) {
		handleSceneLoad(stage, assets);
	}

	/**
	 * Public so that it can be called directly with board types; onSceneLoad forwards to it.
	 */
	public void handleSceneLoad(BoardStage stage, IdList assets) {
		// The flag is set before buildScene runs, so a scene load started from inside buildScene
		// does not build the scene a second time.
		if (!sceneBuilt) {
			sceneBuilt = true;
			buildScene();
		}
		// Runs on every load, including the first, after the definitions exist.
		addNeededAssets(assets);
	}

	/**
	 * The scene is ready; the work is done in handleSceneReady(stage).
	 */
	public void onSceneReady(com.nornetor.core.stage.Stage stage) {
		handleSceneReady(stage);
	}

	/**
	 * The base board has nothing left to do once the scene is ready.
	 */
	public void handleSceneReady(BoardStage stage) {
	}

	/**
	 * Adds the (id, graphic) pairs to those the scene needs.
	 */
	public void addNeededAssets(IdList needed) {
		// Pairs add up across loads; nothing here removes earlier ones.
		assets.addAll(needed);
	}

	/**
	 * A board event; the base board ignores it.
	 */
	protected void onBoardEvent(BoardEvent event) {
	}

	public void addSpriteDef(SpriteDef def) {
		spriteDefs.add(def);
	}

	/**
	 * The first definition added for the object id with the graphic id (or
	 * with any graphic id), or null.
	 */
	public SpriteDef getSpriteDef(int id, int graphic) {
		// A linear scan in the order of the addSpriteDef calls; matches alone decides between the
		// exact-graphic case and the any-graphic case.
		for (int k = 0; k < spriteDefs.size(); k++) {
			SpriteDef def = (SpriteDef) spriteDefs.get(k);
			if (def.matches(id, graphic)) {
				return def;
			}
		}
		return null;
	}

	public Sprite createSprite(Texture texture, SpriteFrames frames, float scale) {
		return new FrameNode(this, frames, scale);
	}

	public FrameNode createFrameNode(ObjectSpec spec, float scale) {
		return new FrameNode(this, spec, scale);
	}

	/**
	 * A mesh node of the type.
	 */
	public MeshNode createMeshNode(int type) {
		return new MeshNode(this, type, 0);
	}

	/**
	 * A group node with count child slots.
	 */
	public Node createGroup(int count, boolean keep) {
		SceneNode group = new SceneNode(this, 0, 0);
		// The capacity is set before the group is returned, so it already has count slots when a
		// caller adds children.
		group.setChildCapacity(count, keep);
		return group;
	}

	public NodeBase createGroup(int count) {
		return createGroup(count, false);
	}

	/**
	 * Keeps the node on the board.
	 */
	public void addNode(SceneNode node) {
		nodes.add(node);
	}

	/**
	 * The number of children the layout holds.
	 */
	protected int countLayoutSlots(NodeBase layout) {
		return layout.getChildCount();
	}

	public GuideGraph getGuideGraph() {
		// Made on first use and kept, so every caller after the first gets the same graph.
		if (guideGraph == null) {
			guideGraph = new GuideGraph();
		}
		return guideGraph;
	}

	public void setGuide(int index, GuideEdge edge) {
		// The array only grows, to exactly index + 1: with 2 entries, setGuide(5, e) makes 6
		// slots, copies slots 0 and 1, leaves 2 to 4 null and puts e at 5; a negative index
		// throws.
		if (index >= guides.length) {
			GuideEdge[] grown = new GuideEdge[index + 1];
			System.arraycopy(guides, 0, grown, 0, guides.length);
			guides = grown;
		}
		guides[index] = edge;
	}

	//
	// Actors
	//

	/**
	 * Sets the hook that is handed each object the board makes.
	 */
	public void setObjectHook(ObjectHook hook) {
		this.hook = hook;
	}

	/**
	 * Every public way of making an object meets here, so the hook sees each one; a direct call to
	 * createActor or doCreateActor skips the hook.
	 */
	private Object make(int id, int graphic, Object data) {
		Object made = createActor(id, graphic, data);
		if (hook != null) {
			// The hook runs after creation and is handed whatever came back, including the null
			// that the base doCreateActor returns.
			hook.onObjectCreated(made);
		}
		return made;
	}

	/**
	 * Makes the actor; the work is done in doCreateActor(id, graphic, data).
	 */
	protected Object createActor(int id, int graphic, Object data) {
		// A step between make and doCreateActor that a subclass can override to wrap creation;
		// LevelHandlerBase calls it directly, so the games it makes do not reach the hook.
		return doCreateActor(id, graphic, data);
	}

	/**
	 * The base board makes no actors of its own, so this is null.
	 */
	protected Object doCreateActor(int id, int graphic, Object data) {
		return null;
	}

	public Object instantiate(int id) {
		// Graphic 0 is used when none is given.
		return make(id, 0, null);
	}

	public Object instantiate(int id, Object data) {
		return make(id, 0, data);
	}

	public Object createObject(int id, int graphic) {
		return make(id, graphic, null);
	}

	@Override
	public Object create(int id, int graphic) {
		// Takes the same path as createObject(id, graphic).
		return make(id, graphic, null);
	}

	//
	// Levels and games
	//

	/**
	 * The level set, made by createLevelSet() the first time.
	 */
	public LevelGroup[] getLevelSet() {
		// A subclass's createLevelSet runs only once as long as it returns non-null; a null result
		// is asked for again on the next call.
		if (levelSet == null) {
			levelSet = createLevelSet();
		}
		return levelSet;
	}

	/**
	 * The base board has no levels.
	 */
	protected LevelGroup[] createLevelSet() {
		// An empty array rather than null, so getLevelSet caches it and callers can loop over it
		// without a null check.
		return new LevelGroup[0];
	}

	/**
	 * Makes the game the current one.
	 */
	public void setCurrentGame(GameComponent game) {
		this.game = game;
	}

	/**
	 * The current game, or null.
	 */
	public Object getCurrentGame() {
		// Typed as Object here; the value is the GameComponent set last, or null.
		return game;
	}

}
