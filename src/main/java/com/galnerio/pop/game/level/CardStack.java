/*
 * A CardHolder that fans its cards vertically and keeps each card's CardView flags in step with
 * the stack. Every card is cast to CounterCard and its node to CardView, so only cards of those
 * types may be pushed here. onChanged shows or hides the stack's own node and enables only the
 * card at position 0. setEnabled and highlightAll walk every card to set its selected or
 * highlighted flag.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.CardHolder;
import com.galnerio.pop.game.CardPile;
import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.scene.SceneNode;

public class CardStack extends CardHolder {
    /**
     * Read only by onChanged. Tableau.populatePiles sets it on a new stack before that stack's
     * first onChanged call.
     */
    private boolean showEmpty;

    public CardStack(final BoardScene scene, final int objectId, final int type, final com.nornetor.core.scene.Node content,
                     final int count, final boolean cyclic) {
        super(scene, objectId, type, content, count, cyclic);
    }

    public void setShowEmpty(final boolean flag) {
        showEmpty = flag;
    }

    @Override
    public void setEnabled(final boolean flag) {
        // The flag goes to each card's selected state, not its enabled state; per-card enabling is
        // driven by onChanged instead.
        final int count = countCards();
        for (int i = 0; i < count; i++) {
            final CounterCard card = (CounterCard) peekCard(i);
            final CardView view = (CardView) card.getNode();
            view.setSelected(flag);
        }
    }

    void highlightAll() {
        final int count = countCards();
        for (int i = 0; i < count; i++) {
            final CounterCard card = (CounterCard) peekCard(i);
            final CardView view = (CardView) card.getNode();
            view.setHighlighted(true);
        }
    }

    @Override
    protected void arrangeCards(final Bounds top) {
        final int count = countCards();
        for (int i = 0; i < count; i++) {
            // Cards are read from the last position backwards, so position count-1 gets offset 0
            // and position 0 gets the largest. For three cards 100 high, the offsets are 0, 9 and
            // 18.
            final CardPile card = peekCard(count - 1 - i);
            final Bounds size = card.getBounds();
            final float off = size.getHeight() * 0.09F;
            card.getPosition().set(0, off * i, 0);
        }
    }

    @Override
    protected void onChanged() {
        final SceneNode view = getNode();
        final int count = countCards();

        // An empty stack shows its node when showEmpty is true and hides it otherwise.
        if (count == 0) {
            if (showEmpty) {
                view.setVisible(true);
            } else {
                view.setVisible(false);
            }
        } else {
            // A non-empty stack hides its own node. Only the card at position 0 stays enabled, so
            // with three cards, positions 1 and 2 are disabled.
            view.setVisible(false);
            for (int i = 0; i < count; i++) {
                final CounterCard card = (CounterCard) peekCard(i);
                final CardView cardView = (CardView) card.getNode();
                final boolean enabled = i == 0;
                cardView.setEnabled(enabled);
            }
        }
    }
}
