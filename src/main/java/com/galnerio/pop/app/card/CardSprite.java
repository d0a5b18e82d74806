/*
 * Backdrop node that, when given a board, adds a tilted card face as child 4. The face index comes
 * from the deck profile's variant, and the face is built only if the board's spec for key 1508 has
 * a texture. place puts child 4 at each cell's horizontal center and 47% height, and render sets
 * it invisible after each pass.
 */
package com.galnerio.pop.app.card;

import com.galnerio.pop.app.BackdropNode;
import com.galnerio.pop.game.level.BoardScene;
import com.galnerio.pop.game.level.GameAssets;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.l.poker.CardDeck;
import com.nornetor.c.l.poker.RankNamedDeck;
import com.nornetor.engine.math.shape.Bounds;
import com.nornetor.engine.render.RenderState;
import com.nornetor.engine.render.Renderer;
import com.nornetor.engine.view.area.Region;

public class CardSprite extends BackdropNode
{

    public CardSprite(CardMenuScreen host, int priKey, int secKey, BoardScene game) {
        super(host, priKey, secKey);
        if (game != null) {
            final CardDeck deck = GameAssets.getProfile();
            final int faceVariant = deck.getVariant();
            // The frame index depends on the deck variant
            int suitIndex;
            // Variant 1 requires the profile to be a RankNamedDeck for the cast.
            if (faceVariant == 1)
            {
                final RankNamedDeck rankNamedDeck = (RankNamedDeck)deck;
                suitIndex = deck.combine(3, rankNamedDeck.getLastIndex());
            }
            else if (faceVariant == 2)
                suitIndex = deck.combine(0, 0);
            else
                suitIndex = deck.combine(1, 0);
            // getSpriteDef must return a spec for this key. Only its asset is checked for null.
            if (game.getSpriteDef(1508, 
                    suitIndex).getTexture() != null) {
            NodeBase face = (NodeBase)game.createObject(1508, 
                    suitIndex);
            
            // layoutSprite multiplies by the scale again, so the size is 2 × scale² × unitScale(),
            // which is 2 × unitScale() for CardMenuScreen's scale of 1.
            host.layoutSprite(face, host.getScale()*2.0f);
            // The tilt is −π/8 radians (−22.5°) about the axis (0, 0, 1).
            face.transform().rotateAxis(1, -0.3926991f, 
                    0, 0, 1f);    
            setChild(4, face);
            }
        }
    }

    @Override
    public void render(RenderState topState, 
            Renderer inRenderer, Renderer outRenderer, 
            Region screenArea, int alpha, Region bounds, int flags, int matrixOffset) {
        super.render(topState, inRenderer, outRenderer, screenArea, alpha, bounds, flags, matrixOffset);
        // Child 4 exists only when the face was built, which is why both here and place check the
        // child count.
        if (getChildCount() > 4)
            getChild(4).setVisible(false);
    }

    @Override
    protected void place(Bounds cell) {
        super.place(cell);
        if (getChildCount() > 4)
            getChild(4).transform().setPosition(cell.centerX(), cell.interpolateY(0.47f), 0f);
    }

    
    
}
