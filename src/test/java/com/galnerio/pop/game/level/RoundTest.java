/*
 * Plays whole rounds of the card game through the running activity: each test starts PopBActivity,
 * ticks its loop past the title and intro, taps into a game and reads the Tableau the loop then
 * holds as its model. Helpers set card faces directly and aim the spinner at ring holders before
 * tapping, so every hand is chosen rather than dealt. States are compared as raw numbers: taps are
 * made while the round is at 100, a finished hand is at 102, a new round waits at 101, and a
 * timed-out round is at 103. Stats come back from the round's recorder, and the level and trial
 * tests start the app again to see what was kept.
 */
package com.galnerio.pop.game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnerio.pop.app.card.CardInfoLayer;
import com.galnerio.pop.game.CardHolder;
import com.meltevex.app.PopBActivity;
import com.nornetor.android.appcore.AppContextAndroid;
import com.nornetor.android.appcore.AppLoop;
import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.l.poker.HandRankStrings;
import com.nornetor.core.app.AppContext;
import com.nornetor.engine.core.app.GameDelegate;
import com.nornetor.engine.store.Product;
import com.nornetor.engine.store.StoreOptions;
import com.nornetor.level.LevelHandlerBase;
import com.nornetor.level.ScoreGrades;
import com.nornetor.level.ScoreRecorder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rounds as the program plays them: PopBActivity started, its loop ticked and tapped by the test. */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	/**
	 * Child indexes of the Tableau's rows of card holders: the ring the spinner points at, the
	 * dealer's hand, and the lower row that taken cards move to.
	 */
	private static final int RING = 6, DEALER = 8, LOWER = 9;
	/**
	 * Face indexes within a suit, counted from ace at 0. playHand adds 13 per suit, so a six in
	 * the second suit is 13 + 5 = 18.
	 */
	private static final int ACE = 0, FIVE = 4, SIX = 5, EIGHT = 7, TEN = 9, KING = 12;

	private PopBActivity app;
	private AppLoop loop;
	private Tableau round;

	/** The app on a device where the unpaid "app_basic" product allows one game. */
	public static class TrialOfOne extends PopBActivity {
		@Override
		public void initialize(AppContext context) {
			super.initialize(context);
			Product basic = new Product("app_basic", 0, 0);
			// This limit of 1 is what aNewStartDoesNotPassTheTrialCount counts against: one game
			// is played, and the next start has no game to begin.
			basic.setLimit(1);
			((StoreOptions) ((AppContextAndroid) context).B()).k().add(basic);
		}
	}

	@Before
	public void startAGame() {
		start(PopBActivity.class);
		newGame();
	}

	/** A new start of the app, past the title and the intro to the game world. */
	private void start(Class<? extends PopBActivity> type) {
		app = Robolectric.buildActivity(type).setup().get();
		loop = app.getLoop();
		// 3000 ms of ticks pass the title and intro, and the tap then makes the intro's pick,
		// leaving the loop in the game world.
		tick(3000);
		loop.tap();
	}

	/** From the game world: play is tapped, then the bonus screen's tap begins it. */
	private void newGame() {
		loop.tap();
		loop.tap();
		loop.tick(50);
		// Every test reaches its round through this field, so it is refreshed on each new game,
		// including the second game in the run test.
		round = (Tableau) loop.getModel();
	}

	private void tick(int ms) {
		// Steps in 50 ms, so ms 100 gives two ticks and ms 120 gives three.
		for (int t = 0; t < ms; t += 50)
			loop.tick(50);
	}

	private void tickUntil(int state) {
		// Caps the wait at 20000 ms of ticks. If the state never arrives, the assert below fails
		// instead of the test hanging.
		for (int t = 0; t < 20000 && round.getState() != state; t += 50)
			loop.tick(50);
		assertEquals(state, round.getState());
	}

	private CardHolder holder(int row, int index) {
		// Rows are the Tableau's children and holders are their children, so RING, DEALER and
		// LOWER index the first level.
		return (CardHolder) round.getChild(row).getChild(index);
	}

	private int cards(int row) {
		int total = 0;
		for (int i = 0; i < round.getChild(row).getChildCount(); i++)
			total += holder(row, i).countCards();
		return total;
	}

	private int lastSound() {
		return round.getTracker().lastId;
	}

	private int stat(String key) {
		return round.getRecorder().getValue(key);
	}

	private static String achieved(int hand) {
		// Builds the recorder's stat key for a hand rank by joining the layout's description of
		// the hand with NUM_ACHIEVED.
		return HandRankStrings.localizeWith(GameAssets.getLayout().describe(hand), "NUM_ACHIEVED");
	}

	/** Points the spinner at ring holder index (or between two holders) and taps. */
	private void tapAt(float index) {
		// Turns are a fraction of a full circle. On the 8-slot ring, index 2 gives 0.25 and 2.5
		// gives 0.3125, halfway between holders 2 and 3.
		round.getTimer().setTurns(index / round.getSlotCount());
		loop.tap();
	}

	/** Once the round has begun, gives the ring's top cards the faces, each of another suit, and taps them in order. */
	private void playHand(int... faces) {
		tickUntil(100);
		for (int i = 0; i < faces.length; i++)
			((CounterCard) holder(RING, i).peekTop()).setProgress(13 * (i % 4) + faces[i]);
		// Stops tapping as soon as the state leaves 100, because the hand can end before every
		// given face is tapped.
		for (int i = 0; i < faces.length && round.getState() == 100; i++)
			tapAt(i);
		assertEquals(102, round.getState());
	}

	/** The time of the round runs out, and a tap leaves the game. */
	private void missAndLeave() {
		tickUntil(103);
		// This tap on the timed-out round leaves the game, and the loop then shows the screen of
		// type 2004.
		loop.tap();
		tick(100);
		assertEquals(2004, loop.getShown().getType());
	}

	@Test
	public void aRoundIsDealtThePointerTurnsAndTapsMoveCards() {
		assertEquals(101, round.getState());
		assertEquals(8, round.getSlotCount());
		assertEquals(8, cards(RING));
		assertTrue(cards(DEALER) >= 2);
		assertEquals(0, cards(LOWER));

		tickUntil(100);
		float before = round.getTimer().getTurns();
		tick(100);
		// While the state is 100 the pointer turns by itself: two ticks must move it by more than
		// 0.001 of a turn.
		assertNotEquals(before, round.getTimer().getTurns(), 0.001f);

		((CounterCard) holder(RING, 2).peekTop()).setProgress(FIVE);
		// Tapping at holder 2 takes its top card: the ring drops from 8 cards to 7, and the card
		// lands in the lower row's first holder with sound 3.
		tapAt(2);
		assertEquals(3, lastSound());
		assertEquals(7, cards(RING));
		assertEquals(1, cards(LOWER));
		assertEquals(1, holder(LOWER, 0).countCards());
		// the ring's emptied holder shows its empty pile; the lower row's empty ones are hidden
		assertTrue(holder(RING, 2).getNode().isVisible());
		assertFalse(holder(LOWER, 1).getNode().isVisible());

		// Pointing between holders 2 and 3 takes nothing. The sound is 2, the lower row still
		// holds one card, and play stays at 100.
		tapAt(2.5f);
		assertEquals(2, lastSound());
		assertEquals(1, cards(LOWER));
		assertEquals(100, round.getState());
	}

	@Test
	public void fiveRoundsWonWinTheGameAndEachHandIsCountedOnce() {
		int natural = com.nornetor.core.level.poker.blackjack.CombinationSearch.naturalIndex();
		for (int r = 0; r < 5; r++) {
			if (r % 2 == 0)
				playHand(TEN, FIVE, SIX);
			else
				playHand(KING, ACE);
			assertTrue(round.isRoundPassed());
			assertEquals(1, lastSound());
			// The target index equals the natural on exactly the odd rounds, the ones played with
			// king and ace.
			assertEquals(round.getTargetIndex() == natural ? 1 : 0, r % 2);
			// Waiting for 101 lets the next round be dealt before its index is read and before the
			// next playHand waits for 100.
			tickUntil(101);
			assertEquals(r + 1, round.getRoundIndex());
		}
		assertTrue(round.scoreAt(0) > 0);
		missAndLeave();
		// Leaving a game of five won rounds plays sound 0 and records result 2, one finished world
		// and a run of five consecutive rounds.
		assertEquals(0, lastSound());
		assertEquals(2, stat(ScoreRecorder.RESULT_KEY));
		assertEquals(1, stat("NUM_GAME_WORLDS_FINISHED"));
		assertEquals(3, stat(achieved(20)));
		assertEquals(2, stat(achieved(natural)));
		assertEquals(5, stat("NUM_ROUNDS_COMPLETED_CONSECUTIVE"));
	}

	@Test
	public void aLostHandAfterTwoRoundsEndsTheGameAndTheNextStartsFromItsRun() {
		playHand(TEN, FIVE, SIX);
		playHand(KING, ACE);
		// eights: 16, then a bust, with no hand inside it above the dealer's 17
		playHand(EIGHT, EIGHT, EIGHT);
		// The third hand fails, so the run stops at the two won rounds. The recorder holds that 2
		// both as the current value and under the last-level key.
		assertEquals(false, round.isRoundPassed());
		assertEquals(0, lastSound());
		missAndLeave();
		assertEquals(0, stat(ScoreRecorder.RESULT_KEY));
		assertEquals(2, stat("NUM_ROUNDS_COMPLETED_CONSECUTIVE"));
		assertEquals(2, stat(ScoreRecorder.lastLevelKey("NUM_ROUNDS_COMPLETED_CONSECUTIVE")));

		newGame();
		tick(50);
		// the round counter starts at 1, the best run shown from the recorded 2
		assertTrue(results().getChild(4).toString().endsWith(" 1"));
		assertTrue(results().getChild(5).toString().endsWith(" 3"));
	}

	private ScoreGrades keptLevel() {
		// The best score is read from the ScoreGrades the session's level handler holds, not from
		// the round, so it can be compared across a new start.
		return (ScoreGrades) ((LevelHandlerBase) ((GameDelegate) app.getSession()).getServices()).getCurrentLevel();
	}

	@Test
	public void theLevelsBestScoreAndTheStatsAreKeptForTheNextStart() {
		playHand(TEN, FIVE, SIX);
		playHand(KING, ACE);
		playHand(TEN, FIVE, SIX);
		missAndLeave();
		// Read after leaving, once the round's score is final.
		int score = round.getScore();
		assertTrue(score > 0);
		assertEquals(score, keptLevel().getScore());

		// A fresh activity must still report the same score. Playing and missing a game afterwards
		// leaves it unchanged, while the played count goes from 1 to 2.
		start(PopBActivity.class);
		assertEquals(score, keptLevel().getScore());
		newGame();
		assertEquals(1, stat("NUM_GAME_WORLDS_PLAYED"));
		missAndLeave();
		assertEquals(score, keptLevel().getScore());
		assertEquals(2, stat("NUM_GAME_WORLDS_PLAYED"));
	}

	@Test
	public void aNewStartDoesNotPassTheTrialCount() {
		// Under the trial limit of 1, one game is played and left, then the app is started again.
		start(TrialOfOne.class);
		newGame();
		missAndLeave();
		start(TrialOfOne.class);
		// This tap would begin a game, but it ends on the 2004 screen with no model, and the
		// store's offered product is app_basic.
		loop.tap();
		tick(100);
		assertEquals(2004, loop.getShown().getType());
		assertNull(loop.getModel());
		assertEquals("app_basic", ((StoreOptions) app.getContext().B()).getOffered().getName());
	}

	private CardInfoLayer results() {
		NodeBase content = loop.getShown().getLayout().getContentNode();
		// Scans up to the content node's capacity rather than its child count, so empty slots come
		// back null and fail the instanceof check. Returns null if no panel is shown.
		for (int k = 0; k < content.getCapacity(); k++)
			if (content.getChild(k) instanceof CardInfoLayer)
				return (CardInfoLayer) content.getChild(k);
		return null;
	}

	@Test
	public void aCopiedCardShowsTheSameFaceAndState() {
		CardView view = ((CounterCard) holder(RING, 0).peekTop()).getCounter();
		view.setIndex(KING);
		view.setSelected(true);
		// The copy must carry both the face index and the selected flag set on the original.
		CardView copy = (CardView) view.copy();
		assertEquals(KING, copy.getIndex());
		assertTrue(copy.getSelected());
	}

	@Test
	public void levelCurvesAreLookedUpByRound() {
		CappedPile level = (CappedPile) round.getLevel();
		// Each curve is sampled by round number. For example, the tint holds at 10000 through
		// round 3, drops to 9000 at round 4 and reaches 3000 by round 99, while the speed is 0 up
		// to round 7 and 0.4 from round 8.
		assertEquals(8, level.sampleFadeValue(3));
		assertEquals(5, level.sampleScaleValue(3));
		assertEquals(10000, level.sampleTint(0));
		assertEquals(10000, level.sampleTint(3));
		assertEquals(9000, level.sampleTint(4));
		assertEquals(3000, level.sampleTint(99));
		assertEquals(0.0f, level.sampleSpeed(7), 0);
		assertEquals(0.4f, level.sampleSpeed(8), 0);
		assertEquals(0.85f, level.sampleVolume(0), 0);
		assertEquals(1.0f, level.sampleVolume(16), 0);
		assertEquals(16, level.getCapacity());
	}

	@Test
	public void theDealerIsDealtUntilItsHandReachesTheLevelsCapacity() {
		for (int deal = 0; deal < 20; deal++) {
			// Twenty fresh deals are checked because the dealer's cards differ each time. Each
			// deal must reach the level's capacity of 16 with at least two dealer cards.
			round.resetRound();
			assertTrue(round.getStartIndex() >= ((CappedPile) round.getLevel()).getCapacity());
			assertTrue(cards(DEALER) >= 2);
		}
	}
}
