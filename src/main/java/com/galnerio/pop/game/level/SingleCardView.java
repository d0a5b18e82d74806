/*
 * A card view made of one sprite and one text label that shows a letter derived from the index.
 * initCards builds the label with the theme's card text color, font 0 and size 36. refreshViews
 * then sets the sprite color and label visibility from the index and the selected, highlighted and
 * enabled flags.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.GameBoard;
import com.nornetor.engine.graphics.GraphicsContext;
import com.nornetor.engine.graphics.nodes.GraphicNode;
import com.nornetor.engine.graphics.nodes.SpriteNode;
import com.nornetor.engine.graphics.nodes.TextNode;
import com.nornetor.engine.text.TextBuffer;
import com.nornetor.engine.theme.Theme;

public class SingleCardView extends CardView {
    public SingleCardView(final GameBoard game, final int type, final int count) {
        super(game, type, count);
    }

    public SingleCardView(final SingleCardView src) {
        super(src);
    }

    @Override
    public Object copy() {
        return new SingleCardView(this);
    }

    public void initCards(final GraphicNode front) {
        // There are two children: 0 is the sprite and 1 is the label, matching the casts in
        // refreshViews.
        setChildCapacity(2, false);
        setChild(0, front);

        final GraphicsContext board = getApp();
        final Theme theme = board.getTheme();
        final int color = theme.getColor("colorCardText");
        final TextNode label = board.createTextLabel();
        label.setColor(0, color);
        label.configure(null, board.getFont(0), 36);

        setChild(1, label);
    }

    @Override
    protected void refreshViews() {
        final SpriteNode card = (SpriteNode) getChild(0);
        final TextNode textLabel = (TextNode) getChild(1);
        final int index = getIndex();

        if (index == -1) {
            card.setVisible(false);
            textLabel.setVisible(false);
        } else if (getSelected()) {
            final Theme theme = getApp().getTheme();
            final int color = theme.getColor("colorBlack");
            card.setColor(0, color);
            card.setVisible(true);
            textLabel.setVisible(false);
        } else {
            final boolean yellow = getHighlighted();
            card.setColor(0, colorFor(yellow));

            // The letter is 'A' plus the index, so index 0 shows A and index 2 shows C. The pooled
            // buffer is released right after setText.
            textLabel.setText(TextBuffer.obtain().append((char) ('A' + index)));
            TextBuffer.release();

            final boolean enabled = getEnabled();
            card.setVisible(true);
            textLabel.setVisible(enabled);
        }
    }

    /**
     * A highlighted card gets colorBG and any other unselected card gets colorRed.
     */
    private int colorFor(final boolean yellow) {
        final Theme theme = getApp().getTheme();
        return yellow ? theme.getColor("colorBG") : theme.getColor("colorRed");
    }
}
