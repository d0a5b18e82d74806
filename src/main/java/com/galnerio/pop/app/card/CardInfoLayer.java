/*
 * Results layer for card rounds that changes label contents when the round state carries flag
 * 134217728. In that case, label 7 shows the start index and showing the bonus disables input.
 * Labels 7 and 8 are written as hand descriptions through setLabelText, and the round state must
 * be a Tableau for the casts to hold.
 */
package com.galnerio.pop.app.card;

import com.galnerio.pop.app.PopResultsScene;
import com.galnerio.pop.app.PopScreen;
import com.galnerio.pop.game.CardModel;
import com.galnerio.pop.game.level.Tableau;
import com.nornetor.engine.gfx.sprite.LabelSprite;
import com.nornetor.engine.layout.Container;
import com.nornetor.core.level.poker.format.HandFormatter;
import com.nornetor.engine.locale.LocaleFormat;
import com.nornetor.engine.ui.menu.MenuEntry;
import com.nornetor.engine.ui.menu.MenuHost;

public class CardInfoLayer extends PopResultsScene 
{

    public CardInfoLayer(PopScreen host, int priKey, int secKey) {
        super(host, priKey, secKey);
    }


    @Override
    public void attach(Container cntr, MenuEntry state) {
        super.attach(cntr, state);
        LabelSprite scoreLabel = (LabelSprite)getChild(5); 
        if (scoreLabel != null) scoreLabel.setColor(0, this.screen().getTheme().getInt("colorBlack"));
    }



    @Override
    protected void showBonus() {
        super.showBonus();
        final CardModel game = this.getRoundState();
        if (game.hasFlag(134217728))
          game.disableInput();
    }

    @Override
    protected void setRoundText() {
        final Tableau game = (Tableau)getRoundState();
        if (game.hasFlag(134217728))
        {
               setLabelText(7, game.getStartIndex());
        }
       else
           super.setRoundText();
    }
    
    @Override
    protected void clearBonus() {
        final Tableau group = (Tableau)getRoundState();
        // Label 8 receives the target index unless that index is -1, in which case the score text
        // is set instead.
        setLabelText(7, group.getStartIndex());
        int targetIndex = group.getTargetIndex();
        if (targetIndex != -1)
            setLabelText(8, targetIndex);
        else
            setScoreText();        
    }

    private void setLabelText(int btn, int targetIndex) {
        final LocaleFormat ci = ((MenuHost)owner()).formatting();
        // The text buffer from getTextBuffer receives the hand description of targetIndex, with
        // two -1 arguments, and is then assigned to label btn.
        StringBuffer BONUS_TOKENS = getTextBuffer();
        HandFormatter.appendDescription(
                BONUS_TOKENS, targetIndex, -1, -1, ci);
        setTextAt(btn, BONUS_TOKENS);
    }



}
