/*
 * Draws a card from a base sprite and three overlay sprites, choosing each frame from the card
 * index through the deck profile's rank, suit and per-rank lookups. refreshViews is the only
 * rendering path. It resets the five transforms, sets frames and offsets, then chooses visibility
 * from the selected and enabled flags inherited from CardView. The static helpers altSlot,
 * orderFor and displayValue turn rank, suit and per-rank counts into frame numbers.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.Activatable;
import com.nornetor.c.l.poker.RankNamedDeck;
import com.nornetor.engine.graphics.nodes.AnimatedNode;
import com.nornetor.engine.graphics.nodes.GraphicNode;
import com.nornetor.engine.graphics.nodes.SpriteNode;
import com.nornetor.engine.math.geom.Bounds;

/**
 * Card view with five sprites in children 0 to 4. Child 4 is the replace icon, whose frame
 * setActive switches between offValue and onValue.
 */
public class FiveCardView extends CardView implements Activatable {
    /**
     * orderFor indexes this table directly by rank, so ranks must lie in 0 to 3.
     */
    private static final int[] orderTable = {3, 0, 2, 1};

    /**
     * The defaults are frames 0 and 1, and no method here changes them.
     */
    private int offValue = 0;
    private int onValue = 1;

    public FiveCardView(final CardView src) {
        super(src);
    }

    public FiveCardView(final GameBoard game, final int type, final int count) {
        super(game, type, count);
    }

    @Override
    public Object copy() {
        return new FiveCardView(this);
    }

    public void initCards(final GraphicNode baseCard, final GraphicNode cornerBg, final GraphicNode labelBg,
                          final GraphicNode centerBg, final GraphicNode replaceIcon) {
        // The capacity is six, but only children 0 to 4 are set. refreshViews casts all five to
        // SpriteNode, so initCards must run before any setter triggers a refresh.
        setChildCapacity(6, false);
        setChild(0, baseCard);
        setChild(1, cornerBg);
        setChild(2, labelBg);
        setChild(3, centerBg);
        setChild(4, replaceIcon);
    }

    @Override
    protected void refreshViews() {
        final SpriteNode baseCard = (SpriteNode) getChild(0);
        final SpriteNode cornerBg = (SpriteNode) getChild(1);
        final SpriteNode labelBg = (SpriteNode) getChild(2);
        final SpriteNode centerBg = (SpriteNode) getChild(3);
        final SpriteNode replaceIcon = (SpriteNode) getChild(4);
        final int index = getIndex();
        // Index -1 hides all five sprites and skips the deck lookups entirely.
        if (index == -1) {
            baseCard.setVisible(false);
            cornerBg.setVisible(false);
            labelBg.setVisible(false);
            centerBg.setVisible(false);
            replaceIcon.setVisible(false);
        } else {
            final int slot;
            final int order;

            final RankNamedDeck deck = (RankNamedDeck) GameAssets.getProfile();
            final int rank = deck.rankOf(index);
            final int suit = deck.suitOf(index);
            final int cardsPerRank = deck.cardsFor(rank);

            slot = altSlot(deck, cardsPerRank);
            order = orderFor(deck, rank);

            final int face = displayValue(deck, rank, suit, cardsPerRank);

            // Transforms are reset first so the positions set below are absolute within the base
            // card's bounds, not added onto the previous refresh.
            baseCard.resetTransform();
            cornerBg.resetTransform();
            labelBg.resetTransform();
            centerBg.resetTransform();
            replaceIcon.resetTransform();

            final Bounds bounds = baseCard.getBounds();

            baseCard.setFrame(slot);
            cornerBg.setFrame(order);
            labelBg.setFrame(face);
            centerBg.getPosition().set(0, bounds.yAt(0.2F), 0);
            replaceIcon.getPosition().set(0, bounds.yAt(1.0F), 0);

            // A selected card shows only its base sprite. Otherwise the base stays visible and the
            // other four follow the enabled flag.
            if (getSelected()) {
                baseCard.setVisible(true);
                cornerBg.setVisible(false);
                labelBg.setVisible(false);
                centerBg.setVisible(false);
                replaceIcon.setVisible(false);
            } else {
                final boolean enabled = getEnabled();

                baseCard.setVisible(true);
                cornerBg.setVisible(enabled);
                labelBg.setVisible(enabled);
                centerBg.setVisible(enabled);
                replaceIcon.setVisible(enabled);
            }
        }
    }

    protected static int altSlot(final RankNamedDeck deck, final int cardsPerRank) {
        // A rank with zero cards uses frame 4 for the base sprite; any other rank uses frame 0.
        // The deck argument is not read.
        return cardsPerRank == 0 ? 4 : 0;
    }

    protected static int orderFor(final RankNamedDeck deck, final int rank) {
        return orderTable[rank];
    }

    protected static int displayValue(final RankNamedDeck deck, final int rank, final int suit,
                                      final int cardsPerRank) {
        int face = 0;
        // Example: with getLastIndex 3 and suit 2, a rank other than getPerRank gives face 3 - 2 +
        // 1 = 2, while suit 0 or that rank keeps 0. A rank with no cards then adds getRankCount,
        // so 2 with a count of 4 becomes 6.
        if (rank != deck.getPerRank() && suit != 0) {
            face = deck.getLastIndex() - suit + 1;
        }

        if (cardsPerRank == 0) {
            face = face + deck.getRankCount();
        }

        return face;
    }

    @Override
    public void setActive(final boolean replaced) {
        ((AnimatedNode) getChild(4)).setFrame(replaced ? onValue : offValue);
    }
}
