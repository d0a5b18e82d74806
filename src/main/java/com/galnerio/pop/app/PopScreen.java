/*
 * Skinned menu screen for the pop game that builds its own sprites by key, sets up theme defaults
 * and fonts, and sizes card models. The constructor flags the app, picks canvas layer 105 and
 * registers the Krunch font. configure writes theme defaults that applyTheme later overwrites with
 * colors from the game board's theme. create maps a primary key, often with a secondary key, to a
 * sprite or scene, and any case that yields null falls back to the superclass factory.
 * onAssetsLoaded fills the numbered font slots once, and styling code elsewhere reads those slots
 * by index.
 */
package com.galnerio.pop.app;

import com.galnerio.pop.ResourceNames;
import com.galnerio.pop.game.CardModel;
import com.galnerio.pop.game.CardView;
import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.GameLevel;
import com.nornetor.engine.app.AppContext;
import com.nornetor.engine.app.activity.GameActivity;
import com.nornetor.engine.asset.AssetBatch;
import com.nornetor.engine.asset.file.AssetFile;
import com.nornetor.engine.config.Theme;
import com.nornetor.engine.gfx.Colors;
import com.nornetor.engine.gfx.LayerSet;
import com.nornetor.engine.gfx.font.FontFace;
import com.nornetor.engine.gfx.font.FontManager;
import com.nornetor.engine.gfx.sprite.LabelSprite;
import com.nornetor.engine.gfx.sprite.RectSprite;
import com.nornetor.engine.gfx.sprite.SpriteSpec;
import com.nornetor.engine.gfx.sprite.TextLine;
import com.nornetor.engine.gfx.sprite.TextSprite;
import com.nornetor.c.l.ui.ColumnLayout;
import com.nornetor.engine.math.matrix.Transform;
import com.nornetor.engine.math.shape.Bounds;
import com.nornetor.engine.scene.ModelSprite;
import com.nornetor.engine.scene.Sprite;
import com.nornetor.engine.scene.group.StackGroup;
import com.nornetor.engine.store.StoreEvent;
import com.nornetor.engine.text.TextBlock;
import com.nornetor.engine.text.TextCatalog;
import com.nornetor.engine.ui.menu.MenuLabel;
import com.nornetor.engine.ui.menu.skin.FadeLayer;
import com.nornetor.engine.ui.menu.skin.SkinRegistry;
import com.nornetor.engine.ui.menu.skin.SkinnedScreen;

public class PopScreen extends SkinnedScreen
{

    public PopScreen(AppContext app, float scale)
    {
        // withFlags runs as an argument expression because no instance method may be called before
        // super; it sets app flag 4 and hands the same context on. The cast requires canvas layer
        // 105 to be a LayerSet.
        super(withFlags(app), app.graphics().canvas(), (LayerSet)app.graphics()
                .canvas().layer(105),
                1536, 2048,
                0);
        this.scale = scale;
        SkinRegistry.install(this);
        // The outer frame is the full unit box, while the content frame runs from 0.025 to 0.975
        // on the first axis and from 0.125 to 1 on the second, a narrower box inside it.
        setFrame(new Bounds(0f, 0f, 0f, 1f, 1f, 1f), -1);
        setContentFrame(new Bounds(0.025f, 0.125f, 0f, 0.975f, 1f, 1f));
        // The font is registered under the name Krunch so that onAssetsLoaded can select it by
        // that name, and renaming one side breaks the lookup.
        loadFont("Krunch", "krunch_bold");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        refreshSkin();
    }

    
    @Override
    protected void configure(Theme c) {
        super.configure(c);
        applyDefaults(c, true, true);
        c.setInt("fontFaceStyleFlagsText", 96);
        c.setInt("fontFaceStyleFlagsTitle", 96);
                
        c.setInt("listDirectionDefault", 1);
        
        // The second argument is an index: index 0 keeps both edge-gap bounds at 38.4, while index
        // 1 allows anything from 61.44 to 348.16.
        c.setFloat("listElementGapIdeal", 0, 38.4f);
        c.setFloat("listEdgeGapIdealMin", 0, 38.4f);
        c.setFloat("listEdgeGapIdealMin", 1, 61.44f);
        
        c.setFloat("listEdgeGapIdealMax", 0, 38.4f);
        c.setFloat("listEdgeGapIdealMax", 1, 348.16f);
        
        c.setFloat("buttonGroupEdgeGapIdeal", 0, 38.4f);
        c.setFloat("buttonGroupEdgeGapIdeal", 1, 38.4f);
        
        c.setInt("buttonGroupAnchorIdealPos", 9);
        c.setInt("buttonGroupAnchorIdealNeg", 10);
       
        // colorOverlay and colorBlack receive the same value, since -16777216 equals -0x1000000.
        // These are defaults only, because applyTheme replaces the overlay keys and colorBlack
        // with game-theme colors.
        c.setInt("colorOverlay", -16777216);
        c.setInt("colorOverlayTop", -0x10000);
        c.setInt("colorOverlayTopAlternate", -0x1);
        c.setInt("colorBlack", -0x1000000);

        int[] textColors =
                { -1, 0xFF444444, 0xFFFFFF00, 0xFF444400, 0xFF444444,
                        0xFF444444 };
        c.setInts("colorTextDefault", textColors);

        c.setInt("colorTextTitleMinor", -1);
        c.setInt("colorTextTitleTitle", -1);
        c.setInt("colorTextTitleLabel", -1);

        applyInsets(c, 0, 0, 0, 0);
    }

    /**
     * Copies colors from the game board's theme into this screen's theme under different key
     * names. colorDark feeds both colorOverlay and colorBlack, so those two match after this runs.
     * getGameState() must return a board, so the activity's game must be a GameBoard.
     */
    protected void applyTheme(String theme) {
        GameBoard game = this.getGameState();
        Theme theme1 = this.getTheme();
        Theme theme2 = game.getTheme();
        theme1.setInt("colorBackgroundDefault",
                theme2.getInt("colorBG"));
        theme1.setInt("colorOverlay", theme2.getInt("colorDark"));
        theme1.setInt("colorOverlayTop",
                theme2.getInt("colorBGAlternate"));
        theme1.setInt("colorOverlayTopAlternate",
                theme2.getInt("colorBGResultAlternate"));
        theme1.setInt("colorResultText",
                theme2.getInt("colorResult"));
        theme1.setInt("colorBonusText",
                theme2.getInt("colorBonus"));
        theme1.setInt("colorBlack",
                theme2.getInt("colorDark"));
    }

    @Override
    protected void build() {
        super.build();
    }

    public void onEvent(StoreEvent ev) {
    }

    @Override
    protected Object create(int priKey, int secKey, Object param)
    {
        Object reply = null;
        switch (priKey) 
        {
            case 503:
            {
                // This case reads the game field set through setGame, not getGameState(), so it
                // yields nothing until setGame runs. It needs a current game with at least one
                // child, and it adds flag 2097152 unless the card carries flag 33554432.
                if (secKey == 4 && game != null) 
                { 
                    final CardModel card = (CardModel)game.getCurrentGame();
                    if (card != null && card.getChildCount() != 0) {
                        ModelSprite isprite = new ModelSprite(this, priKey, secKey);
                        isprite.setModel(card, getGameState().cardStyle());
                        if (!card.hasFlag(33554432)) {
                            isprite.addFlags(2097152);
                        }
                        reply = isprite;
                    }
                }
                break;
            }
            case 510: 
            { 
                // secKey 1 comes from a registered spec, and a missing spec leaves reply null.
                // Every other secKey gets a PanelNode.
                if (secKey == 1) {
                    reply = findSpec(priKey, secKey); 
                    if (reply != null) reply = buildSprite((SpriteSpec)reply, unitScale());
                    break;
                }
                PanelNode ring = new PanelNode(this, priKey, secKey);
                ring.setStyle(ring.createPanel());
                ring.setLabel(resource(1634759785));
                reply = ring;
                break;
            }
            case 517: { 
                reply = new PopButtonScene(this, priKey, secKey, (MenuLabel)param); 
                break;
            }
            case 518:
            { 
                // The superclass must return a FadeLayer for this key. Its level is forced to 0,
                // and it skips the null fallback at the end.
                FadeLayer ca = (FadeLayer)super.create(priKey, secKey, param);
                ca.setLevel(0.0f);
                
                return ca;
            }
            case 520: 
            { 
                reply = new PopBonusSprite(this, priKey, secKey, (MenuLabel)param); 
                break;
            }
            case 521:
            case 536:
            { 
                MenuLabel spr = param instanceof MenuLabel ? (MenuLabel)param : MenuLabel.from(param); 
                reply = new PopTextLabelSprite(this, priKey, secKey, spr);
                break;
            }
            case 523: { 
                reply = new PopConditionalSprite(this, priKey, secKey, (MenuLabel)param); 
                break;
            }
            case 539: 
            { 
                TextBlock texts = textFor(priKey, secKey);
                if (texts != null) {
                    Sprite asprite = null;
                    int linesCount = texts.lineCount();
                    if (linesCount > 0) {
                        // With zero lines, or with no text block at all, asprite stays null, so
                        // the superclass handles the key.
                        asprite = newComposite(linesCount);
                        asprite.setOption(2, 128);
                        float ypos = 0.0f;
                        for (int i = 0; i < linesCount; ++i) {
                            TextSprite text = newText();
                            TextLine line = texts.line(i);
                            
                            // The size shrinks with both line count and line length. For example,
                            // 2 lines of 12 characters give 2764.8 / 2 / 12 = 115.2, times
                            // sizeFactor(0). An empty line is sized as a line of one character.
                            text.setText(line, 0, 2764.7998f/linesCount/
                                    Math.max(1, line.length())*sizeFactor(0), 9);
                            text.measure();
                           // measure() has just run, so bounds() reflects this line. Each line
                           // sits at the running sum of the earlier widths on the first
                           // coordinate: widths 100 and 80 place the lines at 0 and 100, and the
                           // next one at 180.
                           text.transform().setPosition(ypos, 0, 0);
                           ypos += text.bounds().width();
                           asprite.add(text); 
                        }
                    }
                    
                    reply = asprite; 
                }
                break;
            }
            case 540: { 
                reply = new PopResultsScene(this, priKey, secKey); 
                break;
            }
            case 541:
            {
                ColumnLayout drop = new ColumnLayout(this, priKey, secKey, 100, getFont(2), getFont(3), getFont(4), getFont(5));
                drop.setSpacing(1);
                drop.setSource((com.nornetor.level.LevelGame) getGameState().getCurrentGame());
                reply = drop;
                break;
            }
            case 548: 
            { 
                // Reads the 548 spec that CardMenuScreen registers as 548/0. The loop pushes five
                // identical frames from that spec's asset, matching the 5 passed to configure.
                SpriteSpec c = findSpec(priKey, secKey);
                reply = newGroup(23);
                StackGroup scard = (StackGroup) reply;
                
                scard.configure(5, false);
                scard.setLayout(0, 0.0f, 36);
                
                for (int ipt = 0; ipt < 5; ++ipt) {
                    Sprite pt = buildFrame(c.getAsset(), c.getFrames(), unitScale());
                    scard.push(pt);
                }
                break;
            }
            case 553: { 
                reply = buildSprite(findSpec(priKey, secKey), sizeFactor(1)); 
                break;
            }
            case 560: { 
                RectSprite bd = newRect(); 
                bd.setColor(0, Colors.mix(0xFF000000, 0, 187));
                reply = bd; 
                break;
            }
            case 561:
                {
                    reply = new BackdropNode(this, priKey, secKey);
                } break;
            default:
                reply = null;
                break;
        }

        return reply != null ? reply : super.create(priKey, secKey, param);
    }

    @Override
    public String localize(int index, String packName) {
        return ResourceNames.withSuffix(packName, settings());
    }

    @Override
    public void loadAssets(AssetBatch batch, TextCatalog catalog) {
        super.loadAssets(batch, catalog);
    }

    @Override
    public void onAssetsLoaded(AssetBatch bounds) {
        super.onAssetsLoaded(bounds);
        final FontManager fb = fontManager();
        // fontsLoaded makes the derivation happen once. While font 0 is still missing, the block
        // is skipped and left for a later call.
        if (!this.fontsLoaded && getFont(0) != null) {
            fb.select("Krunch", true);
            FontFace basicFontCI = (FontFace)getFont(0).face();
            // Slots 8 and 11 to 14 are derived from the base face at unscaled sizes. Slots 13 and
            // 14 are the button fonts that ScreenHelper.styleButton reads.
            setFont(8, fb.derive(basicFontCI, -3, 40.96f*1.0f));
            setFont(11, fb.derive(basicFontCI, -3, 102.4f*1.0f));
            setFont(13, fb.derive(basicFontCI, -3, 92.16f*1.0f));
            setFont(14, fb.derive(basicFontCI, -3, 81.92f*1.0f));
            setFont(12, fb.derive(basicFontCI,
                    -3, 77.824f*1.0f));
            
            float labelSize = 1.0f*92.16f;
            setFont(11,
                    fb.derive( fb.system("Arial", 128, -3, labelSize), -3, labelSize));
            
            // Slots 15 to 20 are scaled by 0.615: for example, 61.44 × 0.615 = 37.7856 for slot
            // 15, and 409.6 × 0.615 = 251.904 for slots 16 and 17.
            setFont(15,
                    fb.derive(basicFontCI, -4, 61.44f*0.615f));
            setFont(16,
                    fb.derive(basicFontCI, -4, 409.6f*0.615f));
            setFont(17,
                    fb.derive(basicFontCI, -4, 409.6f*0.615f));
            setFont(18,
                    fb.derive(basicFontCI, -4, 266.24f*0.615f));
            setFont(19,
                    fb.derive(basicFontCI, -4, 81.92f*0.615f));
            setFont(20,
                    fb.derive(basicFontCI, -4, 0.615f*71.68f));

            // Only a LOCALES_ENABLED value of exactly "en" selects the basic glyph set; every
            // other value selects the extended set.
            if (app().activity().config().getString("LOCALES_ENABLED").equals("en")) {
                fb.useBasicGlyphs();
            } else {
                fb.useExtendedGlyphs();
            }
            this.fontsLoaded = true;
        }
    }

    public float measureText(LabelSprite text) {
        // Returns a tenth of the width of 'L' in the label's font, so an 'L' 40 units wide gives
        // 4.
        return 0.1f * text.font().charWidth('L');
    }

    private static AppContext withFlags(AppContext app) {
        app.flags().set(4);
        return app;
    }

    private void loadFont(String name, String asset) {
        app().fonts().register(AssetFile.open("assets", "Font/" + asset,
        null), name);
    }
    
    public final float getScale() {return scale;}

    private final float scale;
    private boolean fontsLoaded;
    
    /**
     * Set only through setGame, and create case 503 with secKey 4 needs it to be non-null.
     */
    private GameLevel game;
    
    void setGame(GameLevel aGame, GameBoard gameModel)
    {
    	game = aGame;
    }
    protected final GameBoard getGameState()
    {
        return (GameBoard)app().activity().getGame();
    }

    /**
     * Measures first so that bounds() holds the current extent, then scales uniformly by scale ×
     * sizeInch × unitScale(). With scale 1, sizeInch 2 and unitScale() 0.5, the dimension is 1.
     * After a half-turn rotation about axis 0, the sprite is translated by its own depth.
     */
    public void layoutSprite(Sprite sprite, float sizeInch) {
        sprite.measure();
        float dimension = this.getScale() * sizeInch 
                * unitScale();
        
        Bounds scaledCell = sprite.bounds();
        Transform transform = sprite.transform();
        transform.scale(1, dimension, dimension, 1f);
        transform.rotate(0, (float)Math.PI);
        transform.translate(1, 0f, 0f, scaledCell.depth*1f);
        if (sprite instanceof CardView) {
            ((CardView)sprite).setRound((CardModel)null);
        }
    }
 }
