/*
 * Card-game menu screen at scale 1.0 that registers sprite specs from two UI atlases and overrides
 * several factory keys. build first adds the fixed specs from UI/SS1 and then the backdrop spec
 * from UI/SS2. Each store event reruns buildSprites, which then adds only the store product
 * sprite. create builds a split two-color panel for 503/5, tints 503/2 and gives 511/1 an overlay.
 * It also substitutes CardInfoLayer for 540 and CardSprite for 561, leaving every other key to
 * PopScreen.create.
 */
package com.galnerio.pop.app.card;

import com.galnerio.pop.app.PopScreen;
import com.galnerio.pop.game.level.BoardScene;
import com.nornetor.engine.app.AppContext;
import com.nornetor.engine.config.Theme;
import com.nornetor.engine.gfx.TintedSprite;
import com.nornetor.engine.gfx.sprite.ButtonSpec;
import com.nornetor.engine.gfx.sprite.CoordSystem;
import com.nornetor.engine.gfx.sprite.FrameSpec;
import com.nornetor.engine.gfx.sprite.RectSprite;
import com.nornetor.engine.gfx.sprite.SpriteSpec;
import com.nornetor.engine.math.shape.Bounds;
import com.nornetor.engine.scene.Sprite;
import com.nornetor.engine.scene.group.PanelGroup;
import com.nornetor.engine.store.Catalog;
import com.nornetor.engine.store.Product;
import com.nornetor.engine.store.StoreEvent;
import com.nornetor.engine.ui.menu.MenuEntry;

public class CardMenuScreen extends PopScreen 
{
    
    public CardMenuScreen(AppContext app)
    {
        super(app, 1.0f);
    }

    @Override
    protected void configure(Theme c) {
        super.configure(c); 
    }

    @Override
    protected void build() {
        super.build();
        buildSprites(null);
        buildBackground();
    }
    
    @Override
    public void onEvent(StoreEvent ev) {
        super.onEvent(ev);
        buildSprites(ev);
    }
    
    /**
     * Products missing from the catalog are skipped, and a found product supplies both keys for
     * its spec.
     */
    private void  addSprite(Product cellInfo, String assetName, FrameSpec visual) {
        if (cellInfo != null)
        addSpec(new SpriteSpec(cellInfo.primaryKey(), cellInfo.secondaryKey(), assetName, visual));
    }
    
    protected void buildSprites(StoreEvent ev) {
        final String invaderUIS1Dict = assetPath("UI/SS1");
        // Each CoordSystem is paired with its forTexture(2048) form, and FrameSpec takes both.
        // ssBoards is the grid from which most specs below pick cells by index.
        final CoordSystem ssBoards = new CoordSystem(0,0, 225, 225, 9,2,9);
        final CoordSystem ssBoardDict = ssBoards.forTexture(2048);
        final CoordSystem menuButton = new CoordSystem(0,790f, 225, 225,1,1,9);
        final CoordSystem menuButtonDict = menuButton.forTexture(2048);
        
        // On a store event, only the remove_adverts sprite is added, from cell 3 of the same grid.
        // The early return keeps the fixed specs from being registered a second time.
        if (ev != null) {
            Catalog detail = ev.catalog();
            final CoordSystem locator = new CoordSystem(0,0, 225, 225, 9,2,9);
           final CoordSystem locatorDict = locator.forTexture(2048);
            addSprite(detail.find("remove_adverts"), invaderUIS1Dict, new FrameSpec(locatorDict, locator, 3,1));

            return;
        }
        // scaled(3f*0.25f) is 0.75 and scaled(9f*0.25f) is 2.25. Spec 508/6 holds two frames,
        // cells 4 and 5.
        addSpec(new SpriteSpec(508, 6, invaderUIS1Dict, 
        		new FrameSpec[]{new FrameSpec(ssBoardDict, ssBoards, 4,1).scaled(3f*0.25f),
        		new FrameSpec(ssBoardDict, ssBoards, 5,1).scaled(3f*0.25f)}));
        
        
        final CoordSystem idSprite = new CoordSystem(1417,1148f, 280f, 260,1,1,36);
        final CoordSystem idDict = idSprite.forTexture(2048);
        addSpec(new SpriteSpec(508, 25, invaderUIS1Dict, 
                new FrameSpec(idDict, idSprite, 0,1)));
        
        addSpec(new SpriteSpec(508, 32, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 12,1).scaled(9f*0.25f)));
        
        addSpec(new SpriteSpec(508, 28, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 3,1).scaled(3f*0.25f)));
        addSpec(new SpriteSpec(508, 26, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 0,1).scaled(3f*0.25f)));
        addSpec(new SpriteSpec(508, 65, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 0,1)));
        
        addSpec(new SpriteSpec(508, 30, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 16,1).scaled(9f*0.25f)));
        addSpec(new SpriteSpec(508, 29, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 15,1).scaled(9f*0.25f)));
        
        startSection();
        
        // 58 and 56 share cell 13. 59 and 61 use FrameSpec(…, 6, 2), while 60 and 62 use (6, 1).
        addSpec(new SpriteSpec(508, 58, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 13,1).scaled(9f*0.25f)));
        
        addSpec(new SpriteSpec(508, 56, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 13,1).scaled(9f*0.25f)));
        
        addSpec(new SpriteSpec(508, 59, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 6,2).scaled(9f*0.25f)));
        addSpec(new SpriteSpec(508, 60, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 6,1).scaled(9f*0.25f)));
        addSpec(new SpriteSpec(508, 61, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 6,2).scaled(9f*0.25f)));
        addSpec(new SpriteSpec(508, 62, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 6,1).scaled(9f*0.25f)));
        
        final CoordSystem fsLogoC = new CoordSystem(878,1408f, 530f, 530,1,1,9);
        final CoordSystem fsLogoDict = fsLogoC.forTexture(2048);
        // loScale makes the logo as wide as a board cell scaled by 2.25, since logo cell width ×
        // loScale = 2.25 × board cell width.
        float loScale = 2.25f*ssBoards.cellWidth()/fsLogoC.cellWidth();
        
        addSpec(new SpriteSpec(508, 63, invaderUIS1Dict, 
                new FrameSpec(fsLogoDict, fsLogoC, 0,1).scaled(loScale)));
        
        
      addSpec(new SpriteSpec(508, 12, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 15,1).scaled(9f*0.25f)));
      addSpec(new SpriteSpec(508, 13, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 14,1).scaled(9f*0.25f)));
      // The array lists primary and secondary key pairs, so keys 17, 38, 18 and 19 under 508 all
      // share one frame.
      addSpec(new SpriteSpec(new int[]{508, 17, 508, 38, 508, 18, 508, 19}, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 10,2).scaled(9f*0.25f)));
      addSpec(new SpriteSpec(508, 10, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 2,1).scaled(3f*0.25f)));
    
      addSpec(new SpriteSpec(508, 33, invaderUIS1Dict, 
              new FrameSpec(ssBoardDict, ssBoards, 4,1).scaled(9f*0.25f)));
      
      addSpec(new SpriteSpec(508, 34, invaderUIS1Dict, 
              new FrameSpec(ssBoardDict, ssBoards, 17,1).scaled(9f*0.25f)));
      
      addSpec(new SpriteSpec(508, 35, invaderUIS1Dict, 
              new FrameSpec(ssBoardDict, ssBoards, 9,1).scaled(9f*0.25f)));

        addSpec(new SpriteSpec(508, 36, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 3,1).scaled(9f*0.25f)));
        
        addSpec(new SpriteSpec(508, 37, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 1,1).scaled(0.75f)));
        
      addSpec(new SpriteSpec(508, 39, invaderUIS1Dict, 
              new FrameSpec(ssBoardDict, ssBoards, 0,1).scaled(9f*0.25f)));
      
        addSpec(new SpriteSpec(508, 48, invaderUIS1Dict, 
                new FrameSpec(ssBoardDict, ssBoards, 17,1).scaled(0.75f)));
        
        // The hit area covers the inner 0.1 to 0.9 of the button, and frame index 8 is set on the
        // spec.
        addSpec(new ButtonSpec(508, 49, invaderUIS1Dict, 
                new FrameSpec(menuButtonDict, menuButton, 0,1).scaled(0.75f)).setHitArea(new Bounds(0.1f, 0.1f, 0.9f,0.9f)).setFrameIndex(8));
        
        final CoordSystem menuButtonState = new CoordSystem(832, 620f, 208, 170,5,1,36);
        final CoordSystem menuButtonStateDict = menuButtonState.forTexture(2048);
        // PopScreen.create case 548 reads this spec and stacks five frames built from it.
        addSpec(new SpriteSpec(548, 0, invaderUIS1Dict, 
                menuButtonStateDict, menuButtonState, 4));
      
        final CoordSystem playerRing = new CoordSystem(1862f, 1153, 20f, 20,1,1,36);
        final CoordSystem playerRingDict = playerRing.forTexture(2048);
      // 503/2 and 503/3 share the ring frame, and create tints the 503/2 sprite with
      // colorBackgroundDefault.
      addSpec(new SpriteSpec(new int[]{503, 2, 503, 3}, invaderUIS1Dict, 
                new FrameSpec(playerRingDict, playerRing, 0,1)));
      
      addSpec(new SpriteSpec(508, 20, invaderUIS1Dict, 
              new FrameSpec(ssBoardDict, ssBoards, 4,1).scaled(3f*0.25f)));
      
      final CoordSystem bl1Button = new CoordSystem(0f, 1938, 540f, 110,1,1,36);
      final CoordSystem bl1ButtonDict = bl1Button.forTexture(2048);
      final CoordSystem bl2Button = new CoordSystem(540f, 1938f, 465f, 110,1,1,36);
      final CoordSystem bl2ButtonDict = bl2Button.forTexture(2048);
      final CoordSystem bl3Button = new CoordSystem(1005f, 1938f, 360f, 110,1,1,36);
      final CoordSystem bl3ButtonDict = bl3Button.forTexture(2048);
      // Three stretchable button strips on the same row, 540, 465 and 360 units wide, all scaled
      // by 1.3. Each array lists the 508 keys that reuse a strip.
      addSpec(new ButtonSpec(new int[]{508, 21, 508, 46}, invaderUIS1Dict, 
              new FrameSpec(bl1ButtonDict, bl1Button).scaled(1.3f)).stretch());
      addSpec(new ButtonSpec(new int[]{508, 52}, invaderUIS1Dict, 
              new FrameSpec(bl2ButtonDict, bl2Button).scaled(1.3f)).stretch());
      addSpec(new ButtonSpec(new int[]{508, 53,
              508, 50,
              508, 51}, invaderUIS1Dict, 
          new FrameSpec(bl3ButtonDict, bl3Button).scaled(1.3f)).stretch());
    }
    
    /**
     * Registers 510/1, the spec that PopScreen.create builds with unitScale() for that key.
     */
    protected void buildBackground() {
        final String invaderUIS2Dict = assetPath("UI/SS2");
        final CoordSystem backdropUpperRight = new CoordSystem(0f, 0, 930f, 830,1,1,9);
        addSpec(new SpriteSpec(510,1, invaderUIS2Dict, 
                new FrameSpec(backdropUpperRight, 2048)));
   }

    
    @Override
    protected Object create(int priKey, int secKey, Object param)
    {
        Object sprite = null;
        switch (priKey) {
            case 503: { 
                // The front covers 0 to 0.6 of the first axis and the back covers 0.6 to 1. Their
                // rectangles take colorBackgroundDefault and colorOverlay, which applyTheme copies
                // from the game theme, so the panel uses whatever theme is current at creation.
                if (secKey == 5) {
                    final PanelGroup front = (PanelGroup)newGroup(
                            27);
                    final PanelGroup back = (PanelGroup)newGroup(
                            27);
                    final RectSprite hilite = newRect();
                    final RectSprite background = newRect();
                    front.configure(1, 
                            false);
                    front.setArea(0.0f, 0.0f, 0.0f, 0.6f, 1.0f, 1.0f);
                    back.configure(1, 
                            false);
                    back.setArea(0.6f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
                    hilite.setColor(0, getTheme().getInt("colorBackgroundDefault"));
                    hilite.setOption(2, 16);

                    background.setColor(0, getTheme().getInt("colorOverlay"));
                    background.setOption(2, 16);
                    front.add(hilite);
                    back.add(background);

                    Sprite rootUIComhp = newComposite(2);
                    rootUIComhp.add(front);
                    rootUIComhp.add(back);
                    
                        sprite = rootUIComhp;
                    
                    
                } else {
                    // super.create here is PopScreen.create, which builds a model sprite only for
                    // secKey 4. For secKey 2, the result must be a TintedSprite for the cast.
                    sprite = super.create(priKey, secKey, param);
                    if (secKey == 2) {
                        ((TintedSprite)sprite).setColor(0, getTheme().getInt("colorBackgroundDefault"));
                    }
                }
            } break;
            case 511: { 
                final MenuEntry ability = (MenuEntry)super.create(priKey, secKey, param);
                sprite = ability;
                if (secKey == 1) {
                    // The overlay is made through the app factory under key 561, the key this
                    // class maps to CardSprite. Flag 4194304 is the same one that
                    // ScreenHelper.createButtonBackground sets.
                    final Sprite cap = (Sprite)
                            app().factory()
                            .make(561, 0, (Object)null);
                        
                    ability.addFlags(4194304);
                    ability.setOverlay(cap);
                }
            } break;
            case 540:
            {
                // This screen's results scene is CardInfoLayer in place of PopScreen's
                // PopResultsScene.
                sprite = new CardInfoLayer(
                        this, priKey, secKey);
             } break; 
            case 561:
            {
                // getGameState() must return a BoardScene here, because CardSprite uses the board
                // to build its card face.
                sprite = new CardSprite(
                        this, priKey, secKey, (BoardScene)getGameState());
                } break; 
            default:
                break;
        }

        return sprite != null ? sprite : super.create(priKey, secKey, param);
    }

    
}
