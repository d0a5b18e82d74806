/*
 * Checks the blackjack hand rules as the board applies them: CombinationSearch collects added
 * cards and findBest returns a hand index, which ValueRule names and scores. Before each test,
 * setUp configures the labels and the rule for a target of 21 with the same flags. judge adds
 * cards in rotating suits and returns the rule's name for the best hand. Deck dealing and
 * HandFormatter's text built from string table entries are checked alongside.
 */
package com.nornetor.core.level.poker.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornetor.c.l.poker.StandardDeck;
import com.nornetor.core.level.poker.format.HandFormatter;
import com.nornetor.core.res.StringTable;
import com.nornetor.engine.util.IntList;
import org.junit.Before;
import org.junit.Test;

public class HandRulesTest {
	private static final int ACE = 0, FIVE = 4, SIX = 5, NINE = 8, TEN = 9, KING = 12;

	private StandardDeck deck;
	private ValueRule rule;

	@Before
	public void setUpAsTheGameDoes() {
		deck = new StandardDeck();
		CombinationSearch.initLabels(21, true, false);
		rule = new ValueRule(deck, 21, true, false);
	}

	/** Judges a hand as the board's full scan does, and names it as the rule does. */
	private String judge(boolean fullScan, int... faces) {
		CombinationSearch search = new CombinationSearch(deck, 11);
		// A full scan judges all added cards together, while a partial one can pick a best hand
		// from a subset, as the bust test shows.
		search.setIncludeZero(fullScan);
		for (int i = 0; i < faces.length; i++)
			assertTrue(search.addCard(deck.combine(i % 4, faces[i])));
		return rule.describe(search.findBest(new IntList(5, 0), new IntList(5, 0), null));
	}

	@Test
	public void handsAreJudgedByTheirTotal() {
		assertEquals("NATURAL", judge(true, ACE, KING));
		// The ace counts high or low: ace and six make 17, adding a nine drops the total to 16,
		// and two aces make 12.
		assertEquals("17", judge(true, ACE, SIX));
		assertEquals("16", judge(true, ACE, SIX, NINE));
		assertEquals("19", judge(true, TEN, NINE));
		assertEquals("INVALID_BUST", judge(true, TEN, NINE, FIVE));
		assertEquals("12", judge(true, ACE, ACE));
	}

	@Test
	public void partialScanFindsTheBestHandInsideABust() {
		// 10 + 9 + 5 is 24 and busts as a whole, but the partial scan keeps 10 + 9 = 19.
		assertEquals("19", judge(false, TEN, NINE, FIVE));
	}

	/** As the board's scan of a row whose stacks are empty: a reset hand holds nothing. */
	@Test
	public void aResetHandScoresNothing() {
		CombinationSearch search = new CombinationSearch(deck, 11);
		search.addCard(deck.combine(0, TEN));
		search.addCard(deck.combine(1, NINE));
		assertTrue(search.getScore() > 0);
		// Ten and nine score above zero. reset clears both the score and what findBest sees,
		// leaving an invalid hand.
		search.reset();
		assertEquals(0, search.getScore());
		assertEquals("INVALID", rule.describe(search.findBest(new IntList(5, 0), new IntList(5, 0), null)));
	}

	@Test
	public void aValidHandScoresAboveAnInvalidOne() {
		// The index for 21 is worth 21000 and the bust index -2 gives Integer.MIN_VALUE, so any
		// valid hand ranks above a bust.
		assertEquals(21000, rule.evaluate(null, null, CombinationSearch.previousIndex(21), 5));
		assertEquals(Integer.MIN_VALUE, rule.evaluate(null, null, -2, 5));
		assertEquals("INVALID", rule.describe(-1));
	}

	@Test
	public void dealsDistinctCards() {
		IntList cards = new IntList(4, 4);
		// Forty cards are dealt into an empty list. Each must be one of 52, and none may repeat,
		// which is checked pairwise.
		deck.dealDistinct(null, cards, 40);
		assertEquals(40, cards.size());
		for (int i = 0; i < cards.size(); i++) {
			assertTrue(cards.get(i) >= 0 && cards.get(i) < 52);
			for (int j = 0; j < i; j++)
				assertTrue(cards.get(i) != cards.get(j));
		}
		IntList source = new IntList(3, 0);
		source.add(7);
		source.add(8);
		source.add(9);
		IntList hand = new IntList(3, 0);
		hand.add(8);
		// With a source of 7, 8, 9 and 8 already in the hand, two cards are dealt. The hand grows
		// to 3 with 7 and 9 because the held 8 is not dealt again, and the source keeps its 3
		// entries.
		deck.dealDistinct(source, hand, 2);
		assertEquals(3, hand.size());
		assertTrue(hand.contains(7) && hand.contains(9));
		assertEquals(3, source.size());
	}

	@Test
	public void describesValidAndInvalidHands() {
		StringTable table = new StringTable();
		StringBuffer valid = new StringBuffer();
		// A valid hand with -1 as its last argument gets one parenthesised entry, while the bust
		// with 1 and 2 lists both, separated by a comma.
		HandFormatter.appendDescription(valid, 20, 3, -1, table);
		assertEquals(table.get(1213345840 + 20) + " (" + table.get(1129590832 + 3) + ")", valid.toString());
		StringBuffer bust = new StringBuffer();
		HandFormatter.appendDescription(bust, -2, 1, 2, table);
		assertEquals(table.get(1212756016 + 1) + " (" + table.get(1129590832 + 1) + ", "
				+ table.get(1129590832 + 2) + ")", bust.toString());
	}
}
