/*
 * Drives the round screen from the CardModel's result state. attach builds child nodes in numbered
 * slots and starts the phase that matches the model's current result state; later changes arrive
 * through onStateChanged. update animates the countdown phase (100) and the run-down phase (101)
 * from elapsed phase time, and layout places the children relative to slot 2's bounds. All score
 * drawing goes to the BackdropNode taken from the widget holder. Slot numbers are shared by
 * attach, layout, update and the helpers, so moving a child means changing every use.
 */
package com.galnerio.pop.app;

import com.galnerio.pop.game.CardModel;
import com.nornetor.engine.util.IntList;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.engine.config.Config;
import com.nornetor.engine.event.StateSource;
import com.nornetor.engine.game.Game;
import com.nornetor.level.ScoreGrades;
import com.nornetor.c.l.ui.GameScreen;
import com.nornetor.engine.graphics.text.TextNode;
import com.nornetor.engine.math.MathUtil;
import com.nornetor.engine.math.bounds.Bounds;
import com.nornetor.engine.math.transform.Transform;
import com.nornetor.engine.resource.StringTable;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.scene.view.FrameView;
import com.nornetor.engine.text.source.StringListSource;
import com.nornetor.engine.text.source.StringSource;
import com.nornetor.engine.text.source.TextSource;
import com.nornetor.engine.ui.widget.ModelWidget;
import com.nornetor.engine.ui.widget.ScreenRoot;
import com.nornetor.engine.ui.widget.WidgetHolder;

public class PopResultsScene extends GameScreen {
    /**
     * Consecutive rounds completed, read once in attach; updateRoundCounters uses it as a floor
     * for the visible round number.
     */
    private int baseRoundCount;
    /**
     * Timer turns captured when a phase starts; phase 101 interpolates from this value down to
     * zero.
     */
    private float startFirst;
    /**
     * Indicator fill captured with startFirst and interpolated the same way.
     */
    private float startSecond;
    /**
     * Last countdown frame that played a sound; beginCountdown resets it to -1 so frame 0 counts
     * as new.
     */
    private int lastStepIndex;
    /**
     * The holder's content cast in attach; drawScore and drawPoints render into it.
     */
    private BackdropNode bonusSprite;
    /**
     * Used with footerImage only by drawPoints when the round index is 0.
     */
    private TextSource headerImage;
    private TextSource footerImage;
    private TextSource backgroundImage;
    private TextSource bannerImage;
    private TextSource borderImage;
    private TextSource overlayImage;
    /**
     * Caption for the current score; totalScoreCaption labels the best-of value.
     */
    private StringSource scoreCaption;
    private StringSource totalScoreCaption;
    private StringSource labelFont;
    private StringSource valueFont;
    private StringSource smallFont;
    private String roundText;
    private String scoreText;
    /**
     * Parallel lists rebuilt by drawScore: entries at the same index describe one line's text
     * source, value and colour.
     */
    private final ObjectList primaryText = new ObjectList(2, 4);
    private final IntList lineValues = new IntList(2, 4);
    private final IntList lineColors = new IntList(2, 4);
    /**
     * Single reusable buffer; getTextBuffer empties it on each call, so text built earlier is
     * cleared by the next request.
     */
    private final StringBuffer textBuffer = new StringBuffer();

    public PopResultsScene(PopScreen screen, int i, int j) {
        super(screen, i, j);
        setFlag(13, false);
    }

    @Override
    public void attach(Game state, WidgetHolder node) {
        // Runs first so host and the attached state are in place before the casts below.
        super.attach(state, node);
        PopScreen screen = (PopScreen) host;
        Config config = screen.getConfig();
        StringTable strings = screen.getStrings();
        CardModel cardState = (CardModel) state.getModel();
        // The holder's content must be a BackdropNode or this cast fails.
        bonusSprite = (BackdropNode) node.getContent();
        headerImage = screen.getTextSource(1734439984);
        footerImage = screen.getTextSource(1734439985);
        backgroundImage = screen.getTextSource(1734439986);
        bannerImage = screen.getTextSource(1734439987);
        borderImage = screen.getTextSource(1734439988);
        overlayImage = screen.getTextSource(1734439989);
        scoreCaption = new StringSource(strings.get(1935896440));
        totalScoreCaption = new StringSource(strings.get(1668441443));
        labelFont = new StringSource(strings.get(2003398264));
        valueFont = new StringSource(strings.get(2003398242));
        smallFont = new StringSource(strings.get(1650816120));
        // Slot 1 holds the widget bound to the card model; onEnter starts its animator.
        ModelWidget resultsRenderer = (ModelWidget) screen.createWidget(512);
        resultsRenderer.bind(cardState);
        setChild(1, resultsRenderer);
        FrameView trackView = (FrameView) screen.createWidget(26);
        trackView.setFlag(1, false);
        // Horizontal padding grows with screen scale, for example 30 at scale 2.
        trackView.setPadding(15.0F * screen.getScale(), 0.0F);
        setChild(11, screen.createNode(16, true));
        setChild(2, trackView);
        // Slots 4 and 5 hold fixed-string nodes whose index updateRoundCounters sets; slot 6 shows
        // elapsed seconds and is refreshed in update.
        TextNode scoreValue = createTextActor(new StringSource(strings.get(1919187043)), 19);
        TextNode boardValue = createTextActor(new StringSource(strings.get(1919187048)), 20);
        setChild(4, scoreValue);
        setChild(5, boardValue);
        setChild(6, createTextActor(TextSource.NUMERIC, 16));
        TextNode resultText = createTextActor(TextSource.DYNAMIC, 15);
        resultText.setColor(0, config.getInt("colorResultText"));
        setChild(7, resultText);

        // Slot 7 is hidden unless ownership entry 8 carries flag 1024.
        if (!cardState.getOwnership(8)
                .hasFlag(1024)) {
            resultText.setVisible(false);
        }

        TextNode scoreLine = createTextActor(TextSource.DYNAMIC, 15);
        scoreLine.setColor(0, config.getInt("colorResultText"));
        setChild(8, scoreLine);

        // Four frames: update steps through them over 3000 ms, one every 750 ms.
        TextNode countdown = createTextActor(new StringListSource(new String[]{
                "3", "2", "1", strings.get(1768843119)
        }), 17);
        countdown.setVisible(false);
        setChild(9, countdown);

        // Frame 0 is shown when the round is not passed and frame 1 when it is, as picked in
        // showBonus.
        String[] bonusStates = new String[]{
                strings.get(1919251248), strings.get(1919251249)
        };
        TextNode bonus = createTextActor(new StringListSource(bonusStates), 18);
        bonus.setVisible(false);
        setChild(10, bonus);

        roundText = strings.get(1752065135);
        scoreText = strings.get(1752065136);
        // Read only here, so later changes to the recorder do not move the floor.
        baseRoundCount = cardState.getRecorder().getValue("NUM_ROUNDS_COMPLETED_CONSECUTIVE");

        // Result states 101, 102 and 103 start phases 100, 101 and 102; 100 only refreshes, and
        // any other value starts nothing.
        switch (cardState.getResultState()) {
            case 100:
                idleState();
                break;

            case 101:
                beginCountdown();
                break;

            case 102:
                beginScoreRoll();
                break;

            case 103:
                beginFinish();
        }
    }

    protected final CardModel getRoundState() {
        return (CardModel) getState();
    }

    /**
     * The int argument picks a root style through getStyle, not a colour value.
     */
    protected TextNode createTextActor(TextSource source, int color) {
        ScreenRoot root = getRoot();
        TextNode textNode = getRoot().createTextNode();
        textNode.setSource(source);
        textNode.setStyle(root.getStyle(color));
        textNode.setAlignment(36);
        return textNode;
    }

    /**
     * Stacks slots 4 and 5 on the track centre and puts slots 6, 9 and 10 on one shared baseline,
     * so the countdown and bonus text sit where the score value sits.
     */
    @Override
    protected void layout(Bounds bounds) {
        PopScreen screen = (PopScreen) host;
        Bounds trackBounds = ((FrameView) getChild(2)).getBounds();
        TextNode scoreValue = (TextNode) getChild(6);
        TextNode boardValue = (TextNode) getChild(4);
        TextNode scoreLabel = (TextNode) getChild(5);
        Bounds scoreBounds = scoreValue.getBounds();
        Bounds boardBounds = boardValue.getBounds();
        float valuesHeight = scoreBounds.getHeight() * 0.75F;
        float rowOneHeight = boardBounds.getHeight();
        float rowTwoHeight = scoreLabel != null ? scoreLabel.getBounds().getHeight() : 0.0F;
        // For example, slot 6 height 40 gives 30; rows of 10 and 8 then give a gap of (30 - 18) /
        // 2 = 6 above the centre.
        float topGap = (valuesHeight - (rowOneHeight + rowTwoHeight)) / 2.0F;
        float left = trackBounds.getCenterX();
        float top = trackBounds.getCenterY() + topGap;
        // Shared baseline for slots 6, 9 and 10, raised by three quarters of slot 6's top extent.
        float valueTop = top - scoreBounds.maxY * 0.75F;
        scoreValue.getTransform()
                .setTranslation(left + screen.measureText(scoreValue), valueTop, 0.0F);
        // Continuing the example, slot 4 is placed 6 + 5 = 11 below the centre line, corrected by
        // its minY.
        top += 0.5F * rowOneHeight;
        boardValue.getTransform()
                .setTranslation(left, top - boardBounds.minY, 0.0F);
        // Slot 5 starts 1.2 times its own height further on, which is 9.6 for height 8; with no
        // slot 5 this adds nothing.
        top += rowTwoHeight * 1.2F;

        if (scoreLabel != null) {
            scoreLabel.getTransform()
                    .setTranslation(left, top - scoreLabel.getBounds().minY, 0.0F);
        }

        // Slots 7 and 8 sit at fixed fractions of the track's vertical extent.
        getChild(7).getTransform()
                .setTranslation(trackBounds.getCenterX(), trackBounds.getY(0.027F), 0.0F);
        getChild(8).getTransform()
                .setTranslation(trackBounds.getCenterX(), trackBounds.getY(0.13F), 0.0F);
        TextNode countdownText = (TextNode) getChild(9);
        countdownText.getTransform()
                .setTranslation(left + screen.measureText(countdownText), valueTop, 0.0F);

        TextNode bonusText = (TextNode) getChild(10);
        Bounds bonusBounds = bonusText.getBounds();
        Transform transform = bonusText.getTransform();
        transform.setTranslation(left + screen.measureText(bonusText), valueTop, 0.0F);
        // Shrink the bonus text when it is too wide for the track
        float maxSize = trackBounds.getHeight() * 0.2F;
        float currentSize = bonusBounds.getWidth();
        // For example, a track of height 200 allows 40, so text 80 wide is scaled by 0.5; the
        // width is compared with a limit taken from the height.
        if (currentSize > maxSize) {
            float scale = maxSize / currentSize;
            transform.setScale(scale, scale, 1.0F);
        }

        // Optional slot 3 is pinned to the track's left edge, with its top extent level with the
        // track's maxY.
        SceneNode cheat = getChild(3);
        if (cheat != null) {
            Bounds cheatBounds = cheat.getBounds();
            cheat.getTransform()
                    .setTranslation(trackBounds.minX, trackBounds.maxY - cheatBounds.maxY, 0.0F);
        }

        // Optional slot 12 is moved so its centre matches the centre of the layout bounds.
        SceneNode titleFrameLeft = getChild(12);
        if (titleFrameLeft != null) {
            Bounds titleBounds = titleFrameLeft.getBounds();
            titleFrameLeft.getTransform()
                    .setTranslation(bounds.getCenterX() - titleBounds.getCenterX(), bounds.getCenterY() - titleBounds.getCenterY(), 0.0F);
        }
    }

    /**
     * Needs slot 1, which attach always sets.
     */
    @Override
    public void onEnter() {
        getChild(1).getAnimator()
                .start();
    }

    /**
     * The field argument is ignored; only the source and new value matter.
     */
    @Override
    public void onStateChanged(StateSource changedState, int field, int value) {
        super.onStateChanged(changedState, field, value);

        // Value 100 is not handled here, so the idle refresh happens only in attach.
        if ((changedState == getRoundState())) {
            if (value == 101) {
                beginCountdown();
            } else if (value == 102) {
                beginScoreRoll();
            } else if (value == 103) {
                beginFinish();
            }
        } else if ((changedState == getChild(12)) && (value == 0)) {
            // Once slot 12 reports 0, it is detached before being recycled, so layout no longer
            // positions it.
            SceneNode node = (SceneNode) changedState;
            setChild(12, (SceneNode) null);
            recycle(node);
        }
    }

    /**
     * Hides slot 6 in favour of frame 0 of the countdown, captures the gauge start values, puts
     * the ring at 0 and enters phase 100.
     */
    protected void beginCountdown() {
        TextNode countdownText = (TextNode) getChild(9);
        countdownText.setVisible(true);
        countdownText.setIndex(0);
        getChild(6).setVisible(false);
        refreshDisplay();
        CardModel cardState = getRoundState();
        startFirst = cardState.getTimer()
                .getTurns();
        startSecond = cardState.getIndicator()
                .getFillAmount();
        setProgress(0.0F);
        lastStepIndex = -1;
        setPhase(100);
    }

    /**
     * Captures the gauges again because they have changed since the countdown; the reverse
     * progress of 0 sets the ring to 1 before phase 101 runs it down.
     */
    protected void beginScoreRoll() {
        updateRoundCounters();
        clearBonus();
        showBonus();
        CardModel cardState = getRoundState();
        startFirst = cardState.getTimer()
                .getTurns();
        startSecond = cardState.getIndicator()
                .getFillAmount();
        setProgressReverse(0.0F);
        setPhase(101);
    }

    /**
     * Phase 102 has no case in update, so after this only the elapsed-seconds text keeps changing.
     */
    protected void beginFinish() {
        updateRoundCounters();
        clearBonus();
        showBonus();
        setPhase(102);
    }

    protected void idleState() {
        refreshDisplay();
    }

    /**
     * Replaces slot 6 with the bonus text and passes the passed flag on, so a passed round gets
     * the detailed drawing.
     */
    protected void showBonus() {
        ((TextNode) getChild(10)).setVisible(true);
        getChild(6).setVisible(false);
        boolean awardedBonus = getRoundState().isRoundPassed();
        ((TextNode) getChild(10)).setIndex(awardedBonus ? 1 : 0);
        drawScore(bonusSprite, awardedBonus);
    }

    protected void drawScore(BackdropNode sprite, boolean showBonusDetails) {
        CardModel cardState = getRoundState();
        int score = cardState.scoreAt(0);
        // Best of the round score and the level set's stored score: 120 against 90 gives 120, and
        // 120 against 150 gives 150.
        int totalScore = Math.max(score, ((ScoreGrades) cardState.getLevelSet()).getScore());

        if (showBonusDetails) {
            Config config = host.getConfig();
            // Clearing first keeps repeated calls from adding lines; the round-score line is
            // always present.
            primaryText.clear();
            lineValues.clear();
            lineColors.clear();
            primaryText.add(labelFont);
            lineValues.add(cardState.getRoundScore());
            lineColors.add(config.getInt("colorBlack"));

            // The speed factor is truncated to an int for the second line.
            if (cardState.isResultFlag()) {
                primaryText.add(valueFont);
                lineValues.add((int) cardState.getSpeedFactor());
                lineColors.add(config.getInt("colorBonusText"));
            }

            sprite.render(primaryText, lineValues, lineColors, scoreCaption,
                    cardState.scoreAt(0), totalScoreCaption, totalScore, 4194304);
        } else {
            sprite.renderWithOverlays(smallFont, cardState.getRoundIndex(), scoreCaption, score, totalScoreCaption, totalScore, 4194304);
        }
    }

    /**
     * Sets slot 4 to round index plus one and slot 5 to the larger of that index and
     * baseRoundCount, plus one: index 2 with base 5 gives 3 and 6, and index 7 gives 8 and 8.
     */
    private void updateRoundCounters() {
        int totalRounds = getRoundState().getRoundIndex();
        int visibleRoundIndex;

        if ((totalRounds <= baseRoundCount)) {
            visibleRoundIndex = baseRoundCount;
        } else {
            visibleRoundIndex = totalRounds;
        }

        totalRounds++;
        setIntAt(4, totalRounds);
        visibleRoundIndex++;
        setIntAt(5, visibleRoundIndex);
    }

    protected void setRoundText() {
        setTextAt(7, getTextBuffer().append(roundText));
    }

    protected void setScoreText() {
        setTextAt(8, getTextBuffer().append(scoreText));
    }

    /**
     * Empty here; beginScoreRoll and beginFinish call it just before showBonus, so an override
     * runs at that point.
     */
    protected void clearBonus() {
    }

    private void refreshDisplay() {
        updateRoundCounters();
        setRoundText();
        setScoreText();
        drawPoints(bonusSprite);
    }

    protected void drawPoints(BackdropNode sprite) {
        CardModel cardState = getRoundState();
        int totalScore;
        // Round 0 draws the header and footer sources with zero values; later rounds draw the
        // score and its best-of value as drawScore does.
        if (cardState.getRoundIndex() == 0) {
            sprite.renderWithOverlays(smallFont, cardState.getRoundIndex(), headerImage, 0, footerImage, 0, 2097152);
        } else {
            int score = cardState.scoreAt(0);
            totalScore = Math.max(score, ((ScoreGrades) cardState.getLevelSet()).getScore());
            sprite.renderWithOverlays(smallFont, cardState.getRoundIndex(), scoreCaption, score, totalScoreCaption, totalScore, 0);
        }
    }

    /**
     * Returns false, so no key is consumed by this screen.
     */
    @Override
    public boolean handleKey(int keyCode) {
        return false;
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    protected void update(int actionId) {
        super.update(actionId);
        CardModel cardState = getRoundState();

        // phase comes from the base class and is set through setPhase by the begin methods and the
        // steps below.
        switch (phase) {
            // Countdown before the round starts
            case 100: {
                TextNode countdownText = (TextNode) getChild(9);
                int elapsedMillis = getPhaseTime();
                // The ring reaches 1 after 750 ms, a quarter of the countdown: 375 ms gives 0.5.
                setProgress(MathUtil.clamp(elapsedMillis / (3000 * 0.25F), 0.0F, 1.0F));

                // At 3000 ms the round starts and phase 2, which has no case here, takes over; the
                // break skips the frame stepping below.
                if (elapsedMillis >= 3000) {
                    countdownText.setVisible(false);
                    getChild(6).setVisible(true);
                    cardState.beginRound();
                    setPhase(2);
                    break;
                }

                // With four frames, 0 to 749 ms gives 0, 750 gives 1, 1500 gives 2 and 2250 gives
                // 3.
                int nextStepIndex = elapsedMillis * countdownText.getFrameCount() / 3000;
                countdownText.setIndex(nextStepIndex);

                // Sound 4 plays for each earlier frame and sound 5 for the last; while actionId is
                // 0 or less lastStepIndex is not updated, so the sound for that frame plays on a
                // later tick with a positive actionId.
                if ((actionId > 0) && (lastStepIndex != nextStepIndex)) {
                    if ((nextStepIndex < countdownText.getFrameCount() - 1)) {
                        getState().getTracker()
                                .play(4);
                    } else {
                        getState().getTracker()
                                .play(5);
                    }

                    lastStepIndex = nextStepIndex;
                }
                break;
            }

            // Gauges run down to zero at the end of the round
            case 101: {
                boolean madeBonus = cardState.isRoundPassed();
                int elapsedMillis = getPhaseTime();
                // Both gauges reach zero after 750 ms; the ring runs back only when the round
                // passed.
                float progressT = MathUtil.clamp(elapsedMillis / (3000 * 0.25F), 0.0F, 1.0F);
                cardState.getTimer()
                        .setTurns(MathUtil.lerp(startFirst, 0.0F, progressT));
                cardState.getIndicator()
                        .setFillAmount(MathUtil.lerp(startSecond, 0.0F, progressT));

                if (madeBonus) {
                    setProgressReverse(progressT);
                }

                // Uses > here where the countdown uses >=; advance is called on each update while
                // the phase stays 101.
                if (elapsedMillis > 3000) {
                    if (madeBonus) {
                        getChild(10).setVisible(false);
                    }

                    cardState.advance();
                }
                break;
            }

            default:
                break;
        }

        // Whole seconds by integer division: 65432 ms shows 65.
        setTextAt(6, getTextBuffer().append(cardState.getElapsedMillis() / 1000));
    }

    /**
     * The slot must hold a TextNode or the cast fails.
     */
    protected final void setTextAt(int viewIndex, StringBuffer text) {
        TextNode textNode = (TextNode) getChild(viewIndex);
        textNode.setText(text);
    }

    protected final void setIntAt(int viewIndex, int value) {
        TextNode textNode = (TextNode) getChild(viewIndex);
        textNode.setIndex(value);
    }

    /**
     * Interpolating from 0 to 1 passes progress through unchanged.
     */
    protected void setProgress(float progress) {
        getRoundState().layoutRing(MathUtil.lerp(0.0F, 1.0F, progress));
    }

    /**
     * Gives 1 minus progress: 0.25 becomes 0.75.
     */
    protected void setProgressReverse(float progress) {
        getRoundState().layoutRing(MathUtil.lerp(1.0F, 0.0F, progress));
    }

    protected final StringBuffer getTextBuffer() {
        textBuffer.setLength(0);
        return textBuffer;
    }
}
