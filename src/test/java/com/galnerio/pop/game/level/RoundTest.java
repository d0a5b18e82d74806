package com.galnerio.pop.game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galnerio.blackjack.game.BlackjackGameFactory;
import com.galnerio.blackjack.game.BlackjackServices;
import com.galnerio.pop.game.CardHolder;
import com.galnerio.pop.game.CardModel;
import com.nornetor.c.l.poker.HandRankStrings;
import com.nornetor.android.appcore.AppContextAndroid;
import com.nornetor.core.app.GameContext;
import com.nornetor.core.asset.AssetSet;
import com.nornetor.core.stage.Stage;
import com.nornetor.level.ScoreRecorder;
import org.junit.Before;
import org.junit.Test;

public class RoundTest {
	private static final int RING = 6, DEALER = 8, LOWER = 9;

	private BlackjackServices services;
	private Tableau round;

	@Before
	public void buildTheRoundAsTheProgramDoes() {
		GameContext app = new AppContextAndroid();
		BlackjackServices.initGameServices();
		BlackjackGameFactory board = new BlackjackGameFactory(app);
		board.applyTheme("DEFAULT");
		services = BlackjackServices.create(board, board.getTheme(), null, null);
		AssetSet assets = new AssetSet(new int[0]);
		services.D().applyEffects(assets, 0);
		board.onSceneLoad(new Stage(), assets);
		board.onSceneReady(new Stage());
		round = (Tableau) services.newGame(0);
		round.onStart();
		round.setState(2);
		round.update(16);
	}

	private CardHolder holder(int row, int index) {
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

	/** Points the spinner at ring holder index (or between two holders) and taps. */
	private void tapAt(float index) {
		round.getTimer().setTurns(index / round.getSlotCount());
		round.a_(new com.nornetor.c.j.a(1));
	}

	/** Gives the cards of a row the faces given, from the first holder on, each of another suit. */
	private void setFaces(int row, int... faces) {
		int k = 0;
		for (int i = 0; i < round.getChild(row).getChildCount(); i++)
			for (int c = 0; c < holder(row, i).countCards(); c++, k++)
				((CounterCard) holder(row, i).peekCard(c)).setProgress(k < faces.length ? 13 * (k % 4) + faces[k] : -1);
	}

	/** Sets the dealer's hand and the ring's top cards, then taps the ring in order until the round ends. */
	private void playHand(int[] dealer, int... ring) {
		setFaces(DEALER, dealer);
		round.prepare();
		round.layoutRing(1);
		round.beginRound();
		for (int i = 0; i < ring.length; i++)
			((CounterCard) holder(RING, i).peekTop()).setProgress(13 * (i % 4) + ring[i]);
		for (int i = 0; i < ring.length && round.getState() == 100; i++)
			tapAt(i);
	}

	@Test
	public void aRoundIsDealtThePointerTurnsAndTapsMoveCards() {
		assertEquals(101, round.getState());
		assertEquals(8, round.getSlotCount());
		assertEquals(8, cards(RING));
		assertTrue(cards(DEALER) >= 2);
		assertEquals(0, cards(LOWER));

		setFaces(DEALER, 9, 8);
		round.prepare();
		round.layoutRing(1);
		round.beginRound();
		float before = round.getTimer().getTurns();
		round.update(100);
		assertNotEquals(before, round.getTimer().getTurns(), 0.001f);

		tapAt(2);
		assertEquals(3, lastSound());
		assertEquals(7, cards(RING));
		assertEquals(1, cards(LOWER));
		assertEquals(1, holder(LOWER, 0).countCards());

		tapAt(2.5f);
		assertEquals(2, lastSound());
		assertEquals(1, cards(LOWER));
		assertEquals(100, round.getState());
	}

	@Test
	public void aHandThatBeatsTheDealerPassesAndScores() {
		playHand(new int[] { 9, 6 }, 1, 2, 3, 4, 6);
		assertEquals(102, round.getState());
		assertEquals(5, cards(LOWER));
		assertTrue(round.isPassed2());
		assertEquals(1, lastSound());
		assertEquals(round.getLastResult(), round.scoreAt(0));
		assertTrue(round.scoreAt(0) >= round.getRoundScore());

		round.advance();
		assertEquals(1, round.getRoundIndex());
		assertEquals(101, round.getState());
	}

	@Test
	public void aHandThatDoesNotBeatTheDealerFails() {
		playHand(new int[] { 9, 12 }, 9, 4, 6, 1);
		assertEquals(102, round.getState());
		assertEquals(3, cards(LOWER));
		assertFalse(round.isPassed2());
		assertEquals(0, lastSound());
		assertEquals(0, round.scoreAt(0));
		round.advance();
		assertEquals(103, round.getState());
		assertEquals(0, round.getRoundIndex());
	}

	@Test
	public void runningOutOfTimeIsAMiss() {
		round.beginRound();
		round.update(9000);
		assertEquals(100, round.getState());
		round.update(1000);
		assertEquals(103, round.getState());
		assertEquals(0, lastSound());
	}

	private int passRoundsAndEnd(int rounds) {
		for (int r = 0; r < rounds; r++) {
			playHand(new int[] { 9, 6 }, 1, 2, 3, 4, 6);
			assertTrue(round.isPassed2());
			round.advance();
		}
		services.endLevel();
		return round.getRecorder().getValue(ScoreRecorder.RESULT_KEY);
	}

	@Test
	public void fourRoundsDoNotWinTheGame() {
		assertEquals(0, passRoundsAndEnd(4));
	}

	@Test
	public void fiveRoundsWinTheGameAndEachHandIsReported() {
		assertEquals(2, passRoundsAndEnd(5));
		String twentyOnes = HandRankStrings.localizeWith(GameAssets.getLayout().describe(20), "NUM_ACHIEVED");
		assertEquals(5, round.getRecorder().getValue(twentyOnes));
	}

	@Test
	public void levelCurvesAreLookedUpByRound() {
		CappedPile level = (CappedPile) services.D();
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
			round.resetRound();
			assertTrue(round.getStartIndex() >= ((CappedPile) round.getLevel()).getCapacity());
			assertTrue(cards(DEALER) >= 2);
		}
	}
}
