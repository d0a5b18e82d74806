/*
 * An abstract card model that deals poker-style hands into rows of CardStacks and scores the cards
 * in child 9 against those in child 8. placeItems calls computeScore to deal until the evaluator's
 * pick reaches the level's capacity and stores that score as minLimit. It then fills three rows
 * through populatePiles and calls prepare, which scores child 8 into threshold. computeResult
 * later scores child 9 and awards points only when it strictly beats threshold, with a multiplier
 * when it also reaches minLimit. Three separate HandEvaluators from createLayout keep dealing,
 * refill searches and row scans from disturbing each other.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.CardModel;
import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.ValueCurve;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.l.poker.CardDeck;
import com.nornetor.c.l.poker.HandEvaluator;
import com.nornetor.c.l.poker.HandTypeDescriptor;
import com.nornetor.engine.graphics.ColorNode;
import com.nornetor.engine.math.MathUtil;
import com.nornetor.engine.scene.NodeFactory;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.theme.Theme;
import com.nornetor.engine.util.IntList;
import com.nornetor.engine.util.ListUtil;
import com.nornetor.engine.util.ObjectList;

public abstract class Tableau extends CardModel {
    private final int capacity;
    private final boolean autoFill;

    /**
     * A one-slot out-parameter through which evaluateDeal passes the evaluator's best index back
     * to prepare and computeResult.
     */
    private final int[] resultBuffer = new int[1];
    /**
     * These run as field initializers, after the superclass constructor but before any subclass
     * field is assigned, so a subclass's createLayout cannot rely on its own fields.
     */
    private final HandEvaluator rowLayout = createLayout(false);
    private final HandEvaluator fillLayout = createLayout(false);
    private final HandEvaluator scanLayout = createLayout(true);
    /**
     * A shared scratch list handed out by resetScratchHand. computeScore and evaluateDeal both use
     * it, so neither may keep it across a call to the other.
     */
    private final IntList scratchHand = new IntList(32, 32);
    /**
     * These are sized by capacity. evaluateDeal fills sourceHand and sourceFilter for child 9 and
     * targetHand and targetFilter for child 8.
     */
    private final IntList sourceHand;
    private final IntList targetHand;
    private final IntList sourceFilter;
    private final IntList targetFilter;
    /**
     * resetRound zeroes these, with the two indexes at -1. prepare sets startIndex and threshold,
     * selectTarget sets targetIndex and targetValue, and placeItems sets minLimit.
     */
    private int startIndex;
    private int targetIndex;
    private int threshold;
    private int targetValue;
    private int minLimit;

    public Tableau(final GameBoard board, final int type, final ValueCurve valueCurve, final String name,
                   final Theme theme, final int cap, final boolean replenish) {
        // The AchievementTracker created here is read back through getRecorder in selectTarget.
        super(board, type, valueCurve, name, new AchievementTracker(theme));
        capacity = cap;
        autoFill = replenish;
        sourceHand = new IntList(capacity, 0);
        targetHand = new IntList(capacity, 0);
        sourceFilter = new IntList(capacity, 0);
        targetFilter = new IntList(capacity, 0);
    }

    @Override
    protected void initialize() {
        super.initialize();
        populateCards();
    }

    private void populateCards() {
        final GameBoard board = (GameBoard) getApp();
        // One card is created for each entry in the profile's total. All of them are created first
        // and only then added to the board.
        final int count = GameAssets.getProfile().getTotal();
        final ObjectList cards = new ObjectList(count, 0);

        for (int i = 0; i < count; i++) {
            cards.add(newCard());
        }

        for (int i = 0; i < count; i++) {
            board.addNode((SceneNode) cards.get(i));
        }
    }

    protected CounterCard newCard() {
        // The board's object factory must return a CounterCard for this type, or the cast fails.
        final CounterCard card = (CounterCard) ((GameBoard) getApp()).createObject(1508, 0);
        card.prepare();
        return card;
    }

    @Override
    protected void resetRound() {
        startIndex = -1;
        targetIndex = -1;
        threshold = 0;
        targetValue = 0;
        minLimit = 0;

        // Fields are cleared before super.resetRound(), so anything it triggers already sees the
        // cleared values.
        super.resetRound();

        ((ColorNode) getChild(2)).setColor(0, getApp().getTheme().getColor("colorBG"));
    }

    @Override
    protected void finishRound(final boolean counted) {
        super.finishRound(counted);
        final Theme theme = getApp().getTheme();
        // A counted round tints child 2 with colorWin and any other round with colorLose.
        if (counted) {
            tintBackground(theme.getColor("colorWin"));
        } else {
            tintBackground(theme.getColor("colorLose"));
        }
    }

    @Override
    protected void onMiss() {
        super.onMiss();
        final Theme theme = getApp().getTheme();
        tintBackground(theme.getColor("colorLose"));
    }

    private void tintBackground(final int tint) {
        ((ColorNode) getChild(2)).setColor(0, tint);
        final int color = getApp().getTheme().getColor("colorLose");
        // The tint is compared with colorLose after being applied, so children 6, 8 and 9 are
        // highlighted only for that color. A theme that maps colorWin to the same value would
        // highlight them on a win too.
        if (tint == color) {
            resetCards(getChild(6));
            resetCards(getChild(8));
            resetCards(getChild(9));
        }
    }

    /**
     * prepare calls this with the evaluator's best index and child 8's score.
     */
    protected void setBounds(final int start, final int limit) {
        startIndex = start;
        threshold = limit;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    protected void selectTarget(final int idx, final int value) {
        targetIndex = idx;
        targetValue = value;

        // Only a valid index counts toward the achievement tracker; the target fields are stored
        // either way.
        if (HandEvaluator.isValid(idx)) {
            ((AchievementTracker) getRecorder()).increment(idx);
        }
    }

    public final int getTargetIndex() {
        return targetIndex;
    }

    protected int computeScore(final int size, final IntList pool, final IntList poolFilter, final int param,
                               final IntList outHand, final IntList spare) {
        // The level is cast to CappedPile, so this model needs a level of that type.
        final CappedPile pile = (CappedPile) getLevel();
        final IntList scratch = resetScratchHand();
        final IntList candidates = new IntList(size, size);
        final IntList seen = new IntList(size, size);
        final IntList matches = new IntList(size, size);
        // bestHand concatenates every accepted hand and matches records each hand's length. Both
        // go to indexOfRun, and the current hand is accepted only when it returns -1.
        final IntList bestHand = new IntList(100, 200);
        final HandEvaluator layout = rowLayout;
        final HandTypeDescriptor descriptor = GameAssets.getLayout();
        final int mode = getRoundIndex();
        // Speed and volume are sampled for the current round and bound the random lerp that picks
        // a candidate.
        final float speed = pile.sampleSpeed(mode);
        final float volume = pile.sampleVolume(mode);

        int result;

        // Deals until the picked hand reaches the pile's capacity and the evaluator's hand size
        do {
            outHand.clear();
            candidates.clear();

            // The whole pool is redealt until at least two candidates appear. A card's hand is
            // kept only if its score is positive, its evaluated type is new, and indexOfRun
            // returns -1.
            while (candidates.size() < 2) {
                pool.clear();
                fillHand(pool, size);

                layout.reset();
                layout.addCards(pool.getArray(), 0, pool.size());

                final int count = layout.getScore();

                candidates.clear();
                seen.clear();
                matches.clear();
                bestHand.clear();

                for (int i = 0; i < count; i++) {
                    final int score = layout.scoreCard(i, scratch, null);
                    if (score > 0) {
                        final int type = descriptor.evaluate(scratch, null, score, param);
                        if (!seen.contains(type)) {
                            final int cmp = ListUtil.indexOfRun(bestHand, matches, scratch);
                            if (cmp == -1) {
                                candidates.add(i);
                                seen.add(type);
                                matches.add(scratch.size());
                                bestHand.addAll(scratch);
                            }

                        }
                    }

                    // scratch is cleared after each card, kept or not, so the next scoreCard call
                    // starts from an empty list.
                    scratch.clear();
                }
            }

            final int candidateCount = candidates.size();
            // pick is 1 plus the scaled complement of the lerp, so index 0 is never chosen. With 5
            // candidates and a lerp of 0.25, pick = 1 + (int)(0.75 * 4) = 4. A lerp of 0 gives 5,
            // which is pulled back to 4.
            int pick = 1 + (int) ((1.0F - MathUtil.lerp(speed, volume, MathUtil.random())) * (candidateCount - 1));
            if (pick == candidateCount) {
                pick--;
            }

            result = layout.scoreCard(candidates.get(pick), outHand, null);

            // With autoFill, a short hand is replaced by a refill solution or, when none is found,
            // left empty, so the size check then repeats the deal.
            if (autoFill) {
                refillHand(pool, outHand, result);
            }

        } while (result < pile.getCapacity() || outHand.size() < layout.getHandSize());

        // Without autoFill, the result is the last type added to seen during the final deal.
        int finalScore = seen.last();

        // With autoFill, the score is recomputed from layout's best hand. layout still holds the
        // final pool, because refillHand uses fillLayout.
        if (autoFill) {
            scratch.clear();

            final IntList bestCards = new IntList(size, 0);
            final int type = layout.findBest(scratch, bestCards, null);

            finalScore = descriptor.evaluate(scratch, bestCards, type, param);
        }

        // The dealt hand is shuffled only when this flag is set; otherwise it keeps the order
        // scoreCard produced.
        if (hasFlag(1073741824)) {
            CardDeck.shuffle(outHand);
        }

        return finalScore;
    }

    protected void fillHand(IntList pool, final int size) {
        GameAssets.getProfile().dealDistinct(null, pool, size);
    }

    private boolean refillHand(final IntList source, final IntList hand, final int mode) {
        boolean filled = false;
        // deficit is the number of cards the hand lacks to reach capacity; capacity 5 with 3 cards
        // deals two. A full or oversized hand is left unchanged and false is returned.
        final int deficit = capacity - hand.size();

        if (deficit > 0) {
            final IntList fill = findSolution(source, hand, mode, deficit);
            hand.clear();

            if (fill != null) {
                hand.addAll(fill);
                filled = true;
            }
        }

        return filled;
    }

    /**
     * Repeatedly deals extra distinct cards from source on top of base and accepts the first deal
     * whose best result is valid and no greater than threshold.
     */
    private IntList findSolution(final IntList source, final IntList base, final int threshold, final int extra) {
        final HandEvaluator layout = fillLayout;
        final IntList tmp = new IntList(source.capacity(), 0);
        IntList working = new IntList(base.capacity(), 0);

        int attempts = 0;
        boolean found = false;

        while (!found) {
            working.clear();
            working.addAll(base);
            GameAssets.getProfile().dealDistinct(source, working, extra);

            fillLayout.reset();
            layout.addCards(working);

            final int result = layout.findBest(tmp, null, null);

            tmp.clear();

            // The counter advances by two per try; gives up with null once it passes 20
            final int attempt = attempts + 1;
            attempts = attempt + 1;
            // attempt runs 1, 3, 5 and so on, so ten deals are tested through attempt 19. The
            // eleventh reaches 21 and returns null before its result is checked.
            if (attempt > 20) {
                working = null;
                break;
            }

            found = HandEvaluator.isValid(result) && result <= threshold;
        }

        return working;
    }

    /**
     * Grows the row to count stacks, reusing existing children and creating the rest from the
     * factory; existing stacks keep their earlier showEmpty setting. Cards are pushed on top of
     * whatever the stacks already hold.
     */
    private void populatePiles(final NodeBase row, final int type, final int count, final IntList cards,
                               final IntList order, final boolean faceUp) {
        final IntList cardValues = cards;
        final IntList order1 = order;
        final int type1 = type;
        final boolean showEmpty = faceUp;
        final NodeFactory factory = getFactory();
        final int total = count;

        for (int i = 0; i < total; i++) {
            final CardStack stack;

            if (i < row.getChildCount()) {
                stack = (CardStack) row.getChild(i);
            } else {
                stack = (CardStack) factory.create(1507, type1);
                stack.setShowEmpty(showEmpty);
                // onChanged runs once on the fresh, empty stack so its visibility reflects
                // showEmpty before any card is pushed.
                stack.onChanged();
                row.setChild(i, stack);
            }
        }

        // A null list deals no cards and leaves the stacks empty. With order present, card i goes
        // to stack order.get(i), so order needs at least as many entries as there are cards.
        final int cardCount = cardValues == null ? 0 : cardValues.size();

        for (int i = 0; i < cardCount; i++) {
            final CounterCard card = newCard();
            final int value = cardValues.get(i);
            final int idx = order1 == null ? i : order1.get(i);
            final CardStack stack = (CardStack) row.getChild(idx);

            card.setProgress(value);

            stack.pushCard(card);
        }
    }

    @Override
    protected void placeItems(final NodeBase root, final int n, final int totalCount, final NodeBase dealerRow,
                             final NodeBase evenRow) {
        final IntList allIndices = new IntList(GameAssets.getProfile().getTotal(), 0);
        final IntList allValues = new IntList(allIndices.capacity(), 0);
        final IntList bonus = new IntList(totalCount, 0);

        final IntList tableauValues = new IntList(totalCount, 0);

        // When this flag is set, root and dealerRow get empty stacks and setBottomEnabled is
        // skipped.
        final boolean showAll = hasFlag(33554432);

        // Stored for computeResult: scores at or above this get the multiplier.
        minLimit = computeScore(n, allIndices, allValues, totalCount, bonus, tableauValues);

        // computeScore has already filled allIndices, allValues, bonus and tableauValues, which
        // the populatePiles calls below consume.
        resetAllSlots();

        if (showAll) {
            populatePiles(root, 0, n, null, null, true);
            populatePiles(dealerRow, 1, totalCount, null, null, false);
        } else {
            // An empty allValues is passed as null so cards go to stacks in order. Root's stacks
            // are created with showEmpty true and the other rows' with false.
            populatePiles(root, 0, n, allIndices, allValues.size() == 0 ? null : allValues, true);
            populatePiles(dealerRow, 1, totalCount, bonus, null, false);
        }

        // evenRow is filled in both branches, from tableauValues whenever computeScore put any
        // cards there.
        populatePiles(evenRow, 1, totalCount, tableauValues.size() == 0 ? null : tableauValues, null, false);

        if (hasFlag(134217728) && !showAll) {
            setBottomEnabled(true);
        }

        // prepare runs last so threshold is computed after every row has been populated.
        prepare();
    }

    @Override
    protected void prepare() {
        final SceneNode row = getChild(8);
        GameAssets.getLayout();
        // resultBuffer[0] receives the evaluator's best index, which becomes startIndex.
        final int score = evaluateDeal(row, resultBuffer, targetHand, targetFilter);
        final int start = resultBuffer[0];

        // The score of row 8 becomes the threshold that computeResult must strictly exceed.
        setBounds(start, score);
    }

    @Override
    protected int computeResult(final boolean auto) {
        final SceneNode row = getChild(9);
        GameAssets.getLayout();
        final int score = evaluateDeal(row, resultBuffer, sourceHand, sourceFilter);
        final int idx = resultBuffer[0];

        // mode 2 means a valid index strictly beat threshold, and mode 1 means an index that is
        // neither valid nor -1 or an auto call. Example: with threshold 40, a valid score of 55
        // gives 2, while 40 gives 0 unless auto is set.
        int mode = 0;

        if (HandEvaluator.isValid(idx)) {
            if (score != Integer.MIN_VALUE && (score > threshold)) {
                mode = 2;
            }
        } else if (idx != -1) {
            mode = 1;
        }

        if (mode == 0 && auto) {
            mode = 1;
        }

        if (mode != 0) {
            // repeat marks scores at or above minLimit. Only mode 2 adds points, and scaleValue
            // multiplies them when repeat is true.
            final boolean repeat = score >= minLimit;

            if (mode == 2) {
                final int value = scaleValue(idx, score, repeat);

                setResult(value, repeat);
                addScore(0, value);
            }

            // Modes 1 and 2 both record the index and score, and a valid index also increments the
            // tracker.
            selectTarget(idx, score);
        }

        return mode;
    }

    /**
     * Example: a round score of 100 with speed factor 1.5 and repeat gives 150, truncated by the
     * cast; without repeat, 100 is returned. index and score are not read here.
     */
    protected int scaleValue(final int index, final int score, final boolean repeat) {
        final int base = getRoundScore();
        return repeat ? (int) (base * getSpeedFactor()) : base;
    }

    private void resetCards(final SceneNode row) {
        // The loop runs to getSlotCount rather than getChildCount and skips null children, so a
        // row with empty slots is handled.
        final int count = row.getSlotCount();

        for (int i = 0; i < count; i++) {
            final CardStack stack = (CardStack) row.getChild(i);
            if (stack != null) {
                stack.highlightAll();
            }
        }
    }

    /**
     * Feeds every card value except -1 from every stack in the row into scanLayout and returns the
     * descriptor's evaluation of its best hand. The best index is written to idxBuffer[0] when a
     * buffer is given.
     */
    private int evaluateDeal(final SceneNode row, final int[] idxBuffer, final IntList cardsBuffer,
                             final IntList tmpBuffer) {
        final int piles = row.getChildCount();
        final HandEvaluator layout = scanLayout;
        layout.reset();

        for (int index = 0; index < piles; index++) {
            final CardStack stack = (CardStack) row.getChild(index);
            final int count = stack.countCards();

            for (int i = 0; i < count; i++) {
                final CounterCard card = (CounterCard) stack.peekCard(i);
                final int value = card.getValue();
                if (value != -1) {
                    layout.addCard(value);
                }
            }
        }

        final IntList working = resetScratchHand();
        working.clear();

        final HandTypeDescriptor descriptor = GameAssets.getLayout();
        final int idx = layout.findBest(working, cardsBuffer, tmpBuffer);
        // The pool size is the last argument here, where computeScore passes its own param.
        final int score = descriptor.evaluate(working, cardsBuffer, idx, layout.getPoolSize());

        if (idxBuffer != null) {
            idxBuffer[0] = idx;
        }

        return score;
    }

    /**
     * Returns the shared list itself, so whatever one caller holds is cleared by the next caller.
     */
    private IntList resetScratchHand() {
        scratchHand.clear();
        return scratchHand;
    }

    /**
     * Field initialization calls this with false twice and with true once; see rowLayout for when
     * it runs.
     */
    protected abstract HandEvaluator createLayout(final boolean fullMode);
}
