/*
 * An abstract scene node that holds a card's display state: an index plus selected, highlighted
 * and enabled flags. Each setter stores its value and then calls refreshViews, which subclasses
 * implement to redraw their child sprites from the protected getters. The shown subclasses treat
 * index -1 as hiding every child.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.GameBoard;
import com.nornetor.engine.scene.SceneNode;

public abstract class CardView extends SceneNode {
    private int index;
    private boolean selected;
    private boolean highlighted;
    private boolean enabled = true;

    public CardView(final CardView src) {
        super(src);
        // All four fields are copied without calling refreshViews here.
        index = src.index;
        selected = src.selected;
        highlighted = src.highlighted;
        enabled = src.enabled;
    }

    public CardView(final GameBoard game, final int type, final int count) {
        super(game, type, count);

        setFlags(2, 128);
    }

    /**
     * Unlike the setters, this restores the defaults without calling refreshViews, so the visuals
     * keep their old state until the next setter runs.
     */
    public void reset() {
        index = 0;
        selected = false;
        highlighted = false;
        enabled = true;
    }

    public void setIndex(final int idx) {
        index = idx;
        refreshViews();
    }

    public final int getIndex() {
        return index;
    }

    public void setEnabled(final boolean flag) {
        enabled = flag;
        refreshViews();
    }

    protected final boolean getEnabled() {
        return enabled;
    }

    public void setSelected(final boolean flag) {
        selected = flag;
        refreshViews();
    }

    protected final boolean getSelected() {
        return selected;
    }

    public void setHighlighted(final boolean flag) {
        highlighted = flag;
        refreshViews();
    }

    protected final boolean getHighlighted() {
        return highlighted;
    }

    protected abstract void refreshViews();
}
