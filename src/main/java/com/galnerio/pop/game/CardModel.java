/*
 * Runs a card game as a series of timed rounds on a scene with fixed child slots: 2 background, 5
 * arc indicator, 6 ring of holders, 7 timer, 8 pool row and 9 lower row. setupBoard builds these
 * once, resetRound fills them for the current round index, onTick counts the round's time down,
 * and onInput asks the subclass's computeResult for a verdict. A pass goes through advance to
 * state 101, which resets the next round; a miss or a timeout goes to 103, where input ends the
 * game.
 */
package com.galnerio.pop.game;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.aj.IdList;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.n.c.FrameNode;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.g.NodeTransform;
import com.nornetor.level.LevelGame;
import com.nornetor.level.SoundBank;
import com.nornetor.vertex.Camera;

public abstract class CardModel extends LevelGame {

	/* a flag to indicate that the result of the last round was successful or otherwise */
	private boolean passed;
	/**
	 * The current round's time budget, taken from the level's sampleTint for the round index;
	 * remaining counts down from it by each tick's deltaTime.
	 */
	private int initialValue;
	private int lastResult;
	private boolean resultFlag;
	private int remaining;
	/**
	 * Holds either the lower row's free space or the number of cards on the ring, chosen by flag
	 * 0x20000000 in updateCachedCount.
	 */
	private int cachedCount;

	private float itemSize = 32;

	/**
	 * Ring slots sit at ringRadius plus 1.75 item sizes, 339 + 56 = 395, less each slot's own top
	 * edge.
	 */
	private float ringRadius = 339;
	/**
	 * The number of rounds passed; setupBoard zeroes it and only advance raises it, after a pass.
	 * It also picks the level values that are sampled and sets getRoundScore.
	 */
	private int roundIndex;

	final float offsetX = 0;
	final float offsetY = 0;
	
	/**
	 * adjustBounds(original, modified) always returns these bounds, ignoring both arguments.
	 */
	private final NodeBounds bounds = new NodeBounds(-1000, -1333.33333f, 1000, 1333.33333f);
	
	private float speedFactor = 2;

	/**
	 * isLevelDone() reports a win only once roundIndex has reached this.
	 */
	private int requiredRounds = 5;
	
	
	public CardModel(GameBoard board, int currentLevel, ValueCurve valueCurve, String title, GameLayer recorder) {
		super(board, currentLevel, valueCurve, title, recorder);
		
		setChildCapacity(13, false);
		setFlags(2, 4);
		setFlags(1073741824);
		setInputMask(7167);
		
	}

	@Override
	protected SoundBank createTracker(com.nornetor.core.user.UserInfo loader) {
		return new AudioBank(loader, this);
	}

	/**
	 * The cast requires the game to be built with a ValueCurve as its level set.
	 */
	public final ValueCurve getLevel() {
		return (ValueCurve) getLevelSet();
	}

	@Override
	protected void onStarted() {
		super.onStarted();
		
		// place the bits where they go
		setupBoard();
		
		
		// GameBoard sets flag 0x02000000 when it creates the game with id -2; only then does
		// starting lay out a round here, and otherwise resetRound runs on entering state 101.
		if (hasFlag(0x02000000)) {
			resetRound();
		}
		
		
	}
	
	/**
	 * Builds the fixed children: the background (1502) stretched over bounds, the indicator
	 * (1505), the timer (1506) and three empty groups. GameBoard.doCreateActor turns these codes
	 * into those objects.
	 */
	protected void setupBoard() {
		
		GameBoard board = (GameBoard) getHost();
		SpinnerActor timer;
		FrameNode background;
		NodeBase indicator;
		
		board.addNeededAssets(new IdList(new int[] {1508, 0}));
		
		background = (FrameNode) board.instantiate(1502, this);
		
		background.setFrameRect(0, 0, bounds.minX, bounds.minY, bounds.maxX, bounds.maxY, 9);
		background.setRect(bounds);
		
		setChild(2, background);
		
		indicator = (NodeBase) board.instantiate(1505);

		setChild(5, indicator);
		
		timer = (SpinnerActor) board.instantiate(1506);
		
		timer.updateTransform();
		setChild(7, timer);
		
		int count;
		NodeBase layoutParent;
		NodeBase roundLayout;
		NodeBase pool;
		
		// The round-0 item count only sizes the groups at creation; resetRound fills them for each
		// round.
		count = getLevel().sampleFadeValue(0);
		
		roundLayout = board.createGroup(count, true);
		pool = board.createGroup(count);
		
		
		
		layoutParent = board.createGroup(count);
		
		roundLayout.setFlags(2, 128);

		setChild(6, roundLayout);
		
		pool.setFlags(2, 128);
		setChild(8, pool);

		layoutParent.setFlags(2, 128);
		setChild(9, layoutParent);
		
		
		// use the board camera as the base camera
		Camera c = board.getRenderContext().getCamera();
		c.setOrtho(true);
		setCamera(c);
		
		// Because setupBoard resets the count, every start begins at round 0.
		roundIndex = 0;
		
	}
	
	@Override
	protected NodeBounds adjustBounds(NodeBounds original, NodeBounds modified) {
		return bounds;
	}
	
	/**
	 * Lays out round getRoundIndex(). The subclass places items for the sampled count and subtract
	 * values, all ring slots stack at the top, and both rows get spaced. Then the timer and time
	 * budget restart and the pass flag clears.
	 */
	protected void resetRound() {
		
		ValueCurve level = getLevel();
		
		int r = getRoundIndex();
		
		NodeBase roundLayout = getChild(6);
		NodeBase pool = getChild(8);
		NodeBase layoutParent = getChild(9);
		
		// count, subtract, direction
		
		placeItems(roundLayout, level.sampleFadeValue(r), level.sampleScaleValue(r), pool, layoutParent);
		
		// A progress of 0 stacks every ring slot at the start angle π/2.
		layoutRing(0);
		
		layoutRow(pool);
		layoutRow(layoutParent);
		// Must run after placement. onInput() lets computeResult decide only when this count is 0,
		// unless flag 0x10000000 is set.
		updateCachedCount();
		
		SpinnerActor sa = getTimer();
		sa.reset();
		
		initialValue = level.sampleTint(r);
		remaining = initialValue;
		
		passed = false;
	}
	

	public final int getRoundIndex() {
		return roundIndex;
	}
	
	/**
	 * Round index 2 gives 30.
	 */
	public final int getRoundScore() {
		return 10  * (roundIndex + 1);
	}

	protected void setResult(int result, boolean matches) {
		lastResult = result;
		resultFlag = matches;
		
	}

	public final int getLastResult() {
		return lastResult;
	}
	
	public final boolean isResultFlag() {
		return resultFlag;
	}
	
	public final int getInitialValue() {
		return initialValue;
	}

	public final int getRemaining() {
		return remaining;
	}

	public final float getSpeedFactor() {
		return speedFactor;
	}

	protected void onMiss() {
		setState(103);
	}

	/**
	 * Stores the verdict that advance reads, plays its sound, then enters state 102.
	 */
	protected void finishRound(boolean success) {
		passed = success;
		playResultSound(success);
		
		setState(102);
	}

	public void beginRound() {
		setState(100);
	}

	/**
	 * called to increase the count and do the next round...
	 * NB. this is called on miss or hit
	 */
	public void advance() {
		// A pass raises roundIndex and enters 101, whose onEnterState handler calls resetRound; a
		// miss goes to 103. Either way the scene is measured and laid out again afterwards.
		if (passed) {
			roundIndex++;
			
			setState(101);
		}
		else
		{
			onMiss();
		}
		
		measure();
		
		layoutAll();
		
	}

	public final boolean isRoundPassed() {
		return passed;
	}
	
	@Override
	protected boolean isLevelDone() {
		// a win also needs the required number of rounds
		boolean won = super.isLevelDone();
			
		// With 5 required rounds, a roundIndex of 4 is never done whatever the base says; from 5
		// on the base result stands.
		return roundIndex < requiredRounds ? false : won;
		
	}

	/**
	 * AudioBank registers RoundResult_Win as id 1 and RoundResult_Lose as id 0, the same numbers
	 * passed first here.
	 */
	protected void playResultSound(boolean matches) {
		if (matches) {
			getTracker().play(1, 4, false, null);
		} else {
			getTracker().play(0, 4, false, null);
		}
	}

	
	@Override
	protected void onEnterState(int fromState, int toState) {
		super.onEnterState(fromState, toState);
		
		// Entering 101 rebuilds the layout for roundIndex, which advance has already raised.
		if (toState == 101) {
			// layout for the next round			
			resetRound();
		}
	}

	@Override
	protected void onTick(int deltaTime) {
		super.onTick(deltaTime);

		if (hasFlag(0x02000000)) {
			// The indicator fills over 2000 ms, then empties over the next 2000 ms, flipping its
			// mode each half. For example, a state duration of 2500 gives aniPos 500, dir 1 and alpha 0.75.
			int cycle = 2000;
			
			ArcIndicator ai = getIndicator();
			
			int sinceGO = getStateDuration();
			
			int aniPos = sinceGO % cycle;
			float alpha = (float) aniPos / cycle;
			
			int dir = sinceGO / cycle % 2 == 1 ? 1 : 0;
			if (dir == 1) {
				alpha = 1 - alpha;
			}
			if (dir != ai.getMode()) {
				ai.setMode(dir);
			}
			ai.setFillAmount(alpha);
			
		} else {
			
			switch (n_2) {
			case 100: { // count down the time left
				// Example: 30 left and a delta of 50 clamp to 0, play the losing sound and switch
				// to 103.
				remaining -= deltaTime;
				if (remaining <= 0) {
					remaining = 0;
					
					playResultSound(false);
					onMiss();
				}
				break;
			}
			default:
				break;
			// When n_2 is 2 the game moves straight to 101.
			case 2:
				setState(101);
				break;
			}
		}
	}

	
	@Override
	public void onInput(InputEvent e) {
		super.onInput(e);
		
		// Handles only unconsumed events where e.type has bit 0x01 or 0x10. e.markHandled(this) is called after
		// any handled state.
		if ((!e.handled) && ((e.type & 0x11) != 0)) {
			
			switch (getState()) {
			case 100: {

				// The tap counts only when the timer's onTrigger returns true.
				boolean haveTime = getTimer().onTrigger();
				
				if (haveTime) {
					int result = 0;

					// The argument tells computeResult whether the cached count has reached 0.
					boolean canSpin = cachedCount == 0;
					if (canSpin || hasFlag(0x10000000)) {

						result = computeResult(canSpin);

						if (result != 0) {
							finishRound(result == 2 ? true : false);
						}
					}
				}
				break;
			}
			// After a miss, any qualifying input selects option 5 and ends the game.
			case 103:
				selectOption(5);
				endGame();
				break;
			}
			
			e.markHandled(this);
		}

	}
	
	@Override
	public void enableInput() {
		super.enableInput();
		NodeBase roundLayout = getChild(6);
		NodeBase pool = getChild(8);
		NodeBase layoutParent = getChild(9);
		
		setSlotsEnabled(roundLayout.getChildren(), true);
		// With flag 0x08000000 the pool row's enabled state is left alone here, so
		// setBottomEnabled controls it separately.
		if (!hasFlag(0x08000000)) {
			setSlotsEnabled(pool.getChildren(), true);
		}
		setSlotsEnabled(layoutParent.getChildren(), true);
	}

	@Override
	public void disableInput() {
		super.disableInput();

		NodeBase roundLayout = getChild(6);
		NodeBase pool = getChild(8);
		NodeBase layoutParent = getChild(9);
		
		setSlotsEnabled(roundLayout.getChildren(), false);
		if (!hasFlag(0x08000000)) {
			setSlotsEnabled(pool.getChildren(), false);
		}
		setSlotsEnabled(layoutParent.getChildren(), false);
	}
	
	public final float getRingRadius() {
		return ringRadius;
	}

	public final SpinnerActor getTimer() {
		return (SpinnerActor) getChild(7);
	}
	
	public final ArcIndicator getIndicator() {
		return (ArcIndicator) getChild(5);
	}
	
	
	public final int getSlotCount() {
		return getChild(6).getChildCount();
	}

	/**
	 * Ring holders are the children of slot 6, in the order placeItems added them.
	 */
	public final CardHolder getSlot(int i) {
		return (CardHolder) getChild(6).getChild(i);
	}
	
	/**
	 * Returns the first ring holder whose isInRange accepts the angle, or null when none does.
	 */
	protected CardHolder findSlotAt(float angle) {
		int count = getSlotCount();
		
		for (int i = 0;i < count; i++) {
			CardHolder h = getSlot(i);
			if (h.isInRange(angle)) {
				return h;
			}
		}
		return null;
	}

	/**
	 * refreshes every holder under the given parent
	 */
	protected void resetSlots(NodeBase holders) {
		int count = holders.getChildCount();
		
		for (int i = 0;i < count; i++) {
			CardHolder h = (CardHolder) holders.getChild(i);
			h.refreshSlots();
		}
		
	}

	protected void resetAllSlots() {
		NodeBase roundLayout;
		NodeBase pool;
		NodeBase layoutParent;
		
		roundLayout = getChild(6);
		pool = getChild(8);
		layoutParent = getChild(9);
		
		resetSlots(roundLayout);
		resetSlots(pool);
		resetSlots(layoutParent);
	}

	/**
	 * Sums freeSpace over the lower-row holders in slot 9.
	 */
	protected final int countRemainingItems() {
		int count;
		int total;
		NodeBase layoutParent = getChild(9);
		count = layoutParent.getChildCount();
		total = 0;
		for (int pi = 0; pi < count; pi++) {

			CardHolder hh = (CardHolder) layoutParent.getChild(pi);
			total += hh.freeSpace();
		}
		return total;
	}

	/**
	 * Sums countCards over the ring holders in slot 6.
	 */
	protected final int countPlacedItems() {
		int count;
		int total;
		NodeBase cl = getChild(6);
		count = cl.getChildCount();
		total = 0;
		for (int pi = 0; pi < count; pi++) {
			CardHolder hh = (CardHolder) cl.getChild(pi);
			total += hh.countCards();
		}
		return total;
	}
	

	/**
	 * Without flag 0x20000000 the count is the lower row's free space; with it, the number of
	 * cards on the ring.
	 */
	protected void updateCachedCount() {
		if (!hasFlag(0x20000000)) {
			cachedCount = countRemainingItems();
		} else {
			cachedCount = countPlacedItems();
		}
	}

	protected void setSlotsEnabled(ObjectList slots, boolean b) {
		int nCards = slots.size();
		for (int i = 0;i < nCards; i++) {
			((CardHolder) slots.get(i)).setEnabled(b);
		}
		
	}

	public void setBottomEnabled(boolean b) {
		setSlotsEnabled(getChild(8).getChildren(), b);
	}

	@Override
	protected void onLayout(NodeBounds userBounds) {
		NodeBase comp = getChild(8);
		NodeBase layoutParent = getChild(9);

		NodeBase effects = getChild(5);
		
		// centre the two rows horizontally
		NodeBounds h = comp.getBounds();
		NodeBounds lp = layoutParent.getBounds();
		
		// A row with null bounds keeps its old transform. Bounds of 2000 by about 2666.67 put the
		// pool at y ≈ 1133.3 and the lower row at y ≈ 853.3, and a row with minX 0 and width 400
		// shifts by -200.
		if (h != null) {
			// The x offset puts the row's centre at 0. The pool sits at 0.425 of bounds.getHeight() and
			// the lower row at 0.32.
			comp.getTransform().set(-h.minX -h.getWidth()/2, bounds.getHeight() * 0.425f, 0);
		}
		if (lp != null) {
			layoutParent.getTransform().set(-lp.minX -lp.getWidth()/2, bounds.getHeight() * 0.32f, 0);
		}
		
		// The indicator is always placed at the origin.
		effects.getTransform().set(0, 0, 0);
	}

	

	protected abstract void placeItems(NodeBase roundLayout, int count, int subtract,
			NodeBase pool, NodeBase layoutParent);

	
	/**
	 * lays the slots out around the ring; slots past the given fraction
	 * are stacked at its end
	 */
	public void layoutRing(float progress) {
		
		// Example with 5 slots: the sweep is 2π·4/5 and slot i has f = i/4. At progress 1 slot i
		// lands at π/2 + i·2π/5. At progress 0.5 slots 0 to 2 spread out and slots 3 and 4 stack
		// at slot 2's angle.
		float angle = progress;
		NodeBase ringSlots;
		ringSlots = getChild(6);
		ringSlots.getTransform().set(0, 0, 0);
		
		int numItems = ringSlots.getChildCount();

		float sweep = 2 * 3.1415927f / (numItems) * (numItems - 1);
		
		float ringOffset = ringRadius + 1.75f * itemSize;
		for (int i = 0;i < numItems; i++) {
			int idx = i;
			CardHolder slot = (CardHolder) ringSlots.getChild(idx);
			float f = (float) i / (numItems - 1);
			float theta;
			if (f <= angle) {
				theta = (f) * sweep + 1.5707964f;
			} else {
				theta = 1.5707964f + sweep * angle;
			}

			// Measuring first gives current bounds. The distance is ringOffset minus the slot's
			// max y, so after the rotation below its local top edge lies exactly ringOffset from
			// the centre.
			slot.measure();
			
			// set up the display orientation of the item
			float height = ringOffset - slot.getBounds().getMaxY();
			NodeTransform transform = slot.getTransform();
			transform.set((float) Math.cos(theta) * height, height * (float) Math.sin(theta), 0);
			
			// Rotating by theta − π/2 turns local +y outward along theta, so the slot at the top
			// stays unrotated.
			transform.setRotation(2, theta - 1.5707964f);
			
			slot.setTarget(theta, 0.20943952f);
		}
	}

	/**
	 * Holders are spaced by 1.15 times their scaled width, measured on the first child only; a
	 * first child 100 wide gives a step of 86.25. A null first child leaves the group untouched.
	 */
	protected void layoutRow(NodeBase layoutParent) {
		NodeBase c0;
		
		c0 = layoutParent.getChild(0);

		if (c0 != null) {
			c0.measure();
			float offsetX = 1.15f * (c0.getBounds().getWidth() * 0.75f);
			
			for (int i = 0;i < layoutParent.getChildCount(); i++) {
				CardHolder c = (CardHolder) layoutParent.getChild(i);
				NodeTransform instance = c.getTransform();
				instance.set(i * offsetX, 0, 0);
				instance.setScale(0.75f, 0.75f, 1);
			}

		}
	}

	/**
	 * Example with angle π/2: side 0 gives π and side 1 gives 2π.
	 */
	public static float computeAngle(float angle, int side) {
		return 1.5707964f + (side == 1 ? 2 * 3.1415927f - angle : angle);
	}

	/**
	 * @return 0 while undecided, 2 for a pass, any other value for a fail
	 */
	protected abstract int computeResult(boolean isDoneSelecting);

	protected abstract void prepare();

}
