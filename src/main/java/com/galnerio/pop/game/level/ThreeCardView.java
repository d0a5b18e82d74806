/*
 * A card view with a front sprite and two overlay sprites whose frames come from the card's rank
 * and suit under the deck profile's variant. refreshViews resets the transforms, sets the overlay
 * frames at 0.74 and 0.27 of the front's bounds, tints the front through colorFor, then chooses
 * visibility from the selected and enabled flags. faceOrder and stackValue hold the frame mapping,
 * and rankFor with colorFor decides the tint.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.GameBoard;
import com.nornetor.c.l.poker.RankNamedDeck;
import com.nornetor.engine.graphics.nodes.GraphicNode;
import com.nornetor.engine.graphics.nodes.SpriteNode;
import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.theme.Theme;

public class ThreeCardView extends CardView {
    /**
     * Both tables are indexed by rank, so faceOrder needs ranks 0 to 3. Variant 0 uses orderNormal
     * and any other variant orderReversed.
     */
    private static final int[] orderNormal = {2, 0, 1, 3};
    private static final int[] orderReversed = {3, 0, 1, 2};

    public ThreeCardView(final GameBoard game, final int type, final int count) {
        super(game, type, count);
    }

    public ThreeCardView(final CardView src) {
        super(src);
    }

    @Override
    public Object copy() {
        return new ThreeCardView(this);
    }

    public void initCards(final GraphicNode front, final GraphicNode rankBg, final GraphicNode valueBg) {
        // The capacity is four, but only children 0 to 2 are set. Both overlays are tinted with
        // colorCardText once here, and refreshViews never recolors them.
        setChildCapacity(4, false);
        setChild(0, front);
        final int textColor = getApp().getTheme().getColor("colorCardText");
        rankBg.setColor(0, textColor);
        setChild(1, rankBg);
        valueBg.setColor(0, textColor);
        setChild(2, valueBg);
    }

    @Override
    protected void refreshViews() {
        final SpriteNode front = (SpriteNode) getChild(0);
        final SpriteNode rankBg = (SpriteNode) getChild(1);
        final SpriteNode valueBg = (SpriteNode) getChild(2);
        final int index = getIndex();

        // Index -1 hides all three sprites and skips the deck lookups.
        if (index == -1) {
            front.setVisible(false);
            rankBg.setVisible(false);
            valueBg.setVisible(false);
        } else {
            final RankNamedDeck deck = (RankNamedDeck) GameAssets.getProfile();
            final int rank = deck.rankOf(index);
            final int suit = deck.suitOf(index);
            final int idxA = faceOrder(deck, rank);
            final int idxB = stackValue(deck, rank, suit);

            front.resetTransform();
            rankBg.resetTransform();
            valueBg.resetTransform();

            final Bounds bounds = front.getBounds();

            rankBg.setFrame(idxA);
            rankBg.getPosition().set(0, bounds.yAt(0.74F), 0);

            valueBg.setFrame(idxB);
            valueBg.getPosition().set(0, bounds.yAt(0.27F), 0);

            // A selected card hides its overlays. Its front is recolored only for variant 1 and
            // otherwise keeps its previous tint.
            if (getSelected()) {
                if (deck.getVariant() == 1) {
                    front.setColor(0, colorFor(0, getHighlighted()));
                }

                front.setVisible(true);
                rankBg.setVisible(false);
                valueBg.setVisible(false);
            } else {
                // For variant 0, rankFor passes the rank's card count; other variants pass 1. Only
                // a value of exactly 1 gives red or colorBG, and any other count gives black.
                front.setColor(0, colorFor(rankFor(deck, rank), getHighlighted()));
                front.setVisible(true);

                final boolean enabled = getEnabled();
                rankBg.setVisible(enabled);
                valueBg.setVisible(enabled);
            }
        }
    }

    private int rankFor(final RankNamedDeck deck, final int rank) {
        final int variant = deck.getVariant();
        return variant == 0 ? deck.cardsFor(rank) : 1;
    }

    private int colorFor(final int cardsPerRank, final boolean yellow) {
        final Theme theme = getApp().getTheme();
        return cardsPerRank == 1
                ? (yellow ? theme.getColor("colorBG") : theme.getColor("colorRed"))
                : theme.getColor("colorBlack");
    }

    protected static int faceOrder(final RankNamedDeck deck, final int rank) {
        final int variant = deck.getVariant();
        return variant == 0 ? orderNormal[rank] : orderReversed[rank];
    }

    /**
     * Example: with getLastIndex 12, suit 11 gives 1, which becomes 2 for variant 0 or 15
     * otherwise. Suit 5 gives 7, and with getRankCount 4 that becomes 7 + 13 - 4 + 1 = 17. The
     * getPerRank rank returns getRankCount, and suit 0 returns 0 or 13.
     */
    protected static int stackValue(final RankNamedDeck deck, final int rank, final int suit) {
        int value;
        final int cardsInRank = deck.getPerRank();
        if (rank == cardsInRank) {
            value = deck.getRankCount();
        } else if (suit == 0) {
            final int variant = deck.getVariant();
            value = variant == 0 ? 0 : 13;
        } else {
            value = deck.getLastIndex() - suit;
            if (value <= 2) {
                final int variant = deck.getVariant();
                value = variant == 0 ? value + 1 : value + 14;
            } else {
                value += 13 - deck.getRankCount() + 1;
            }
        }

        return value;
    }
}
