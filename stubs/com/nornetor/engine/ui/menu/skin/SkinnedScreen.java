// Stand-in for the engine's skinned screen: the root screen's factory of parts by key, its specs, fonts, theme and strings.
package com.nornetor.engine.ui.menu.skin;

import java.util.ArrayList;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ai.a.ValueText;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.ak.a.MenuElement;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.n.b.FontStyle;
import com.nornetor.c.n.c.FrameNode;
import com.nornetor.c.n.c.FrameSet;
import com.nornetor.c.n.c.ObjectSpec;
import com.nornetor.c.n.c.RectNode;
import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.engine.app.AppContext;
import com.nornetor.engine.asset.AssetBatch;
import com.nornetor.engine.asset.file.AssetFile;
import com.nornetor.engine.config.Config;
import com.nornetor.engine.config.Theme;
import com.nornetor.engine.gfx.LayerSet;
import com.nornetor.engine.gfx.font.FontFace;
import com.nornetor.engine.gfx.font.FontManager;
import com.nornetor.engine.gfx.sprite.RectSprite;
import com.nornetor.engine.gfx.sprite.SpriteSpec;
import com.nornetor.engine.gfx.sprite.TextSprite;
import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.locale.LocaleFormat;
import com.nornetor.engine.math.shape.Bounds;
import com.nornetor.engine.render.node.BackgroundNode;
import com.nornetor.engine.resource.StringTable;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.scene.Sprite;
import com.nornetor.engine.scene.group.SpriteGroup;
import com.nornetor.engine.text.TextBlock;
import com.nornetor.engine.text.TextCatalog;
import com.nornetor.engine.text.source.StringListSource;
import com.nornetor.engine.text.source.TextSource;
import com.nornetor.engine.view.core.Navigator;
import com.nornetor.engine.widget.Widget;
import com.nornetor.level.BoardBase;

/**
 * The runtime calls setUp() once: configure(theme), onCreate(), build(), loadAssets(batch, catalog), each
 * asset of the batch opened (a missing one fails), onAssetsLoaded(batch). create(pri, sec, param) is the
 * factory: make(..), spawn, createPanel, create(int,int) call it with those keys, createWidget(k)
 * with (k, 0, null); the base makes the engine's own parts (511 entry, 518 fade layer, 512 model
 * widget, 26 frame view, 23/27 groups, 28 separator, 12 pager, any key with a sprite spec). One settings object is the
 * theme (getTheme), the config (getConfig) and getSettings(). Fonts sit in slots: getFont(i) and getStyle(i)
 * read them. Texts: a string table answers an id with its digits; resource(id) and
 * getTextSource(id) show them.
 */
public abstract class SkinnedScreen implements ScreenResources, com.nornetor.engine.view.core.ScreenHost,
		com.nornetor.engine.ui.widget.button.ButtonHost, com.nornetor.engine.app.ObjectFactory,
		com.nornetor.core.ui.view.RootView {
	private final AppContext app;
	private final int width, height;
	private final EnvironmentStore settings = new EnvironmentStore();
	private final FontManager fontManager = new FontManager();
	private FontStyle[] fonts = new FontStyle[24];
	private final ArrayList<SpriteSpec> specs = new ArrayList<>();
	private final ArrayList<Integer> specSections = new ArrayList<>();
	private int section;
	private Bounds frame = new Bounds(0, 0, 0, 1, 1, 1);
	private final StringTable strings = new StringTable();
	private final LocaleFormat formatting = new LocaleFormat();
	private final Navigator navigator = () -> {
	};

	/** A screen of app drawn on canvas in layers, laid out in a width by height design space. */
	protected SkinnedScreen(AppContext app, Object canvas, LayerSet layers, int width, int height, int flags) {
		this.app = app;
		this.width = width;
		this.height = height;
	}

	// Lifecycle

	@Override
	public final void setUp() {
		configure(getTheme());
		onCreate();
		build();
		AssetBatch batch = new AssetBatch();
		loadAssets(batch, new TextCatalog());
		for (String name : batch.names().toArray(new String[0]))
			batch.loaded(name, AssetFile.open("assets", name, null));
		onAssetsLoaded(batch);
	}

	protected void configure(Theme theme) {
	}

	protected void onCreate() {
	}

	protected void build() {
	}

	/** Asks for the atlas of every spec added so far. */
	public void loadAssets(AssetBatch batch, TextCatalog catalog) {
		for (SpriteSpec spec : specs)
			if (spec.getAsset() != null)
				batch.add(spec.getAsset());
	}

	/**
	 * Once loaded, font slots 0 to 7 that are empty hold the engine's default fonts: the selected face (or
	 * the system one) at height/32, height/40, ... (8 units smaller a step).
	 */
	public void onAssetsLoaded(AssetBatch batch) {
		FontFace face = fontManager.selected() != null ? fontManager.selected() : new FontFace("default", 0);
		for (int slot = 0; slot < 8; slot++)
			if (fonts[slot] == null)
				setFont(slot, fontManager.derive(face, 0, height / (32F + 8 * slot)));
	}

	/** Applies the skin again: parts made from now on use the theme as it is. */
	public void refreshSkin() {
	}

	// Frame, sizes

	public void setFrame(Bounds frame, int flags) {
		this.frame = frame;
	}

	public void setContentFrame(Bounds frame) {
	}

	/** The frame in design units: the area the screen's nodes sit in. */
	public NodeBounds area() {
		return new NodeBounds(frame.minX * width, frame.minY * height, frame.minZ, frame.maxX * width,
				frame.maxY * height, frame.maxZ);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Design units per atlas pixel: the atlases are 2048 pixels high. */
	public float unitScale() {
		return height / 2048F;
	}

	/** The size factor of a size class: every class is drawn at the unit scale. */
	public float sizeFactor(int sizeClass) {
		return unitScale();
	}

	/** The texture size level: how many 2048-pixel pages the design height spans. */
	public int settings() {
		return (height + 2047) / 2048;
	}

	// App, theme, config

	@Override
	public AppContext app() {
		return app;
	}

	@Override
	public Theme getTheme() {
		return settings;
	}

	@Override
	public Config getConfig() {
		return settings;
	}

	@Override
	public EnvironmentStore getSettings() {
		return settings;
	}

	/** Writes the engine's default colours (colors) and list layout (layout) into theme. */
	protected void applyDefaults(Theme theme, boolean colors, boolean layout) {
		if (colors) {
			theme.setInt("colorBackgroundDefault", 0xFF000000);
			theme.setInt("colorOverlay", 0xFF000000);
			theme.setInt("colorBlack", 0xFF000000);
			theme.setInt("colorResultText", 0xFFFFFFFF);
			theme.setInt("colorBonusText", 0xFFFFFFFF);
		}
		if (layout) {
			theme.setInt("listDirectionDefault", 0);
			theme.setFloat("listElementGapIdeal", 0, 0);
		}
	}

	protected void applyInsets(Theme theme, int left, int top, int right, int bottom) {
		theme.setInts("screenInsets", new int[] { left, top, right, bottom });
	}

	// Specs

	public void addSpec(SpriteSpec spec) {
		specs.add(spec);
		specSections.add(section);
	}

	/** Specs added from now on belong to a new section. */
	public void startSection() {
		section++;
	}

	/** The spec for the key pair (the one added last), or null. */
	public SpriteSpec findSpec(int priKey, int secKey) {
		for (int n = specs.size() - 1; n >= 0; n--)
			if (specs.get(n).matches(priKey, secKey))
				return specs.get(n);
		return null;
	}

	/** The pack name as this screen's assets are named (the base: unchanged). */
	public String localize(int index, String packName) {
		return packName;
	}

	public String assetPath(String packName) {
		return localize(0, packName);
	}

	// The factory

	/** The base factory; null for a key it does not know. */
	protected Object create(int priKey, int secKey, Object param) {
		switch (priKey) {
		case 511:
			return new LayoutEntry(this, priKey, secKey);
		case 518:
			return new FadeNode(this, priKey, secKey);
		case 512:
			return new com.nornetor.engine.ui.widget.ModelWidget(this, priKey, secKey);
		case 26:
			return new com.nornetor.engine.scene.view.FrameView(this, priKey, secKey);
		case 23:
		case 27:
			return newGroup(priKey);
		case 28:
			return new com.nornetor.core.scene.widget.Separator(this, priKey, secKey);
		case 12:
			return new SpriteGroup(this, priKey, secKey, 1);
		default:
			SpriteSpec spec = findSpec(priKey, secKey);
			return spec == null ? null : buildSprite(spec, unitScale());
		}
	}

	@Override
	public Object make(int priKey, int secKey, Object param) {
		return create(priKey, secKey, param);
	}

	@Override
	public Object spawn(int priKey, int secKey) {
		return create(priKey, secKey, null);
	}

	public Object createPanel(int priKey, int secKey) {
		return create(priKey, secKey, null);
	}

	@Override
	public Object create(int priKey, int secKey) {
		return create(priKey, secKey, null);
	}

	public Object createWidget(int key) {
		return create(key, 0, null);
	}

	/** A menu element showing the sprite of spec (508, key); the store's element offers what the store has left. */
	@Override
	public MenuElement createMenuElement(int key) {
		MenuElement element = new MenuElement(this, 508, key, (NodeBase) create(508, key, null));
		if (key == com.nornetor.engine.ui.menu.MenuAction.STORE)
			element.getAction().setAction(com.nornetor.engine.ui.menu.MenuAction.BUY, 0, 0);
		return element;
	}

	// Sprites and nodes

	/** A sprite of spec's first frames at scale; null without a spec. */
	public Object buildSprite(SpriteSpec spec, float scale) {
		return spec == null ? null : new FrameNode(this, spec, scale);
	}

	public Sprite buildFrame(String asset, FrameSet frames, float scale) {
		return new FrameNode(this, frames, scale);
	}

	public Sprite newComposite(int count) {
		return new SpriteGroup(this, 0, 0, count);
	}

	public TextSprite newText() {
		return new TextSprite(this, 0, 0);
	}

	public RectSprite newRect() {
		return createRectNode();
	}

	@Override
	public RectNode createRectNode() {
		return new RectNode(this, 0, 0);
	}

	/** A group of the kind (23 a row layout, 27 one that fills an area), with no slots until configured. */
	public Object newGroup(int kind) {
		return kind == 23 ? new com.nornetor.core.scene.widget.RowLayout(this, kind, 0) : new SpriteGroup(this, kind, 0, 0);
	}

	@Override
	public NodeBase createGroupNode(int count) {
		return new SpriteGroup(this, 0, 0, count);
	}

	/** A list group of count slots (keep: as setChildCapacity). */
	@Override
	public NodeBase createListGroup(int kind, int count, boolean keep) {
		SpriteGroup group = new SpriteGroup(this, kind, 0, 0);
		group.setChildCapacity(count, keep);
		return group;
	}

	@Override
	public TextLabelNode createTextLabel() {
		return new TextLabelNode(this, 0, 0);
	}

	@Override
	public FrameNode createFrameNode() {
		return new FrameNode(this);
	}

	public com.nornetor.core.ui.text.Label createLabel() {
		return new com.nornetor.core.ui.text.Label(this, 0, 0);
	}

	public SceneNode createNode(int count, boolean keep) {
		SceneNode node = new SceneNode(this, 0, 0);
		node.setChildCapacity(count, keep);
		return node;
	}

	public com.nornetor.core.scene.Node createColumn(int count, boolean keep) {
		SpriteGroup column = new SpriteGroup(this, 0, 0, 0);
		column.setChildCapacity(count, keep);
		return column;
	}

	public com.nornetor.core.scene.Node createRow(int count) {
		return new SpriteGroup(this, 0, 0, count);
	}

	/** A panel item showing spec's content (when it is a node) in spec's style. */
	public SceneNode createPanelItem(int kind, com.nornetor.core.panel.layout.PanelSpec spec) {
		SceneNode item = new SceneNode(this, kind, 0);
		item.setChildCapacity(1, false);
		if (spec.content instanceof NodeBase)
			item.setChild(0, (NodeBase) spec.content);
		return item;
	}

	/** The note block of spec (pri, sec): its sprite, set in the screen's font slots. */
	public com.nornetor.core.ui.text.TextBlock createNoteBlock(int priKey, int secKey) {
		return new com.nornetor.core.ui.text.TextBlock(buildSprite(findSpec(priKey, secKey), unitScale()),
				(TextStyle[]) fonts.clone());
	}

	// ScreenHost

	@Override
	public com.nornetor.engine.render.node.TextNode createText() {
		return new com.nornetor.engine.render.node.TextNode(this);
	}

	@Override
	public com.nornetor.engine.graphics.text.TextNode createTextNode() {
		return new com.nornetor.engine.graphics.text.TextNode(this);
	}

	@Override
	public Widget createGroup(int capacity) {
		Widget group = new Widget(this, 0, 0);
		group.setChildCapacity(capacity, false);
		return group;
	}

	@Override
	public BackgroundNode createBackground() {
		return new BackgroundNode(this, 0, 0);
	}

	/** The string table (as ScreenHost names it). */
	@Override
	public StringTable getFont() {
		return getStrings();
	}

	@Override
	public Navigator getNavigator() {
		return navigator;
	}

	// Fonts

	public FontManager fontManager() {
		return fontManager;
	}

	public void setFont(int index, FontStyle font) {
		if (index >= fonts.length)
			fonts = java.util.Arrays.copyOf(fonts, index + 1);
		fonts[index] = font;
	}

	/** The font in slot index, or null when the slot is empty. */
	@Override
	public FontStyle getFont(int index) {
		return index >= 0 && index < fonts.length ? fonts[index] : null;
	}

	@Override
	public TextStyle getStyle(int index) {
		return getFont(index);
	}

	/** The selected face (as the font manager selected it); before one is, the face of font slot index. */
	public FontFace getTypeface(int index) {
		if (fontManager.selected() != null)
			return fontManager.selected();
		FontStyle font = getFont(index);
		return font != null ? (FontFace) font.face() : new FontFace("default", 0);
	}

	// Texts

	public StringTable getStrings() {
		return strings;
	}

	public String getText(int id) {
		return strings.get(id);
	}

	@Override
	public LocaleFormat formatting() {
		return formatting;
	}

	public String formatText(String text) {
		return formatting.format(text);
	}

	/** The text of the id, shown as it is whatever the value. */
	public TextSource getTextSource(int id) {
		return new StringListSource(new String[] { strings.get(id) });
	}

	public ValueText resource(int id) {
		return getTextSource(id);
	}

	/** The text for the key pair: the text of id secKey, in lines. */
	public TextBlock textFor(int priKey, int secKey) {
		return new TextBlock(strings.get(secKey));
	}

	// The board

	@Override
	public BoardBase getBoard() {
		return (BoardBase) app.activity().getGame();
	}
}
