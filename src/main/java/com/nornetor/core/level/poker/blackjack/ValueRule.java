/*
 * Maps a hand value to a sortable score. scoreAt gives (value + 1) * 1000 when
 * HandEvaluator.isValid accepts the value and it is at least getRank(), and Integer.MIN_VALUE
 * otherwise; evaluate applies it to the value alone. describe reads CombinationSearch's static
 * labels.
 */
package com.nornetor.core.level.poker.blackjack;

import com.nornetor.engine.util.IntList;
import com.nornetor.c.l.poker.HandEvaluator;
import com.nornetor.c.l.poker.HandTypeDescriptor;
import com.nornetor.c.l.poker.RankNamedDeck;

/**
 * Scoring rule based on hand's value.
 *
 */
public class ValueRule extends HandTypeDescriptor {

	/**
	 * Field initializers run after the superclass constructor, so these calls see the state it
	 * built. The entries are the scores for 14, 17 and 20, for example 15000 for 14.
	 */
	private final int[] thresholds = new int[]{
		scoreAt(CombinationSearch.previousIndex(15), -1, -1),
		scoreAt(CombinationSearch.previousIndex(18), -1, -1),
		scoreAt(20, -1, -1)
	};

	public ValueRule(RankNamedDeck deck, int base, int extra) {
		super(deck, base, extra);
	}

	/**
	 * extra is base plus one for each flag, minus one: base 17 with nat on and maxScore off gives
	 * 17.
	 */
	public ValueRule(RankNamedDeck deck, int base, boolean nat, boolean maxScore) {
		this(deck, 0, base + (nat ? 1 : 0) + (maxScore ? 1 : 0) - 1);
	}

	@Override
	public final int evaluate(IntList cards, IntList allCards, int value, int rank) {
		return scoreAt(value, -1, -1);
	}

	/**
	 * Computes this evaluator's value threshold at the given level.
	 */
	public int scoreAt(int rank, int pairs, int seven) {
		return (HandEvaluator.isValid(rank) && rank >= getRank()) ? ((rank + 0 + 1) * 1000) : Integer.MIN_VALUE;
	}

	@Override
	public String describe(int n) {
		return CombinationSearch.labelOf(n);
	}
}
