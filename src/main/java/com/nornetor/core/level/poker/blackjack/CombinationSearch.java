/*
 * Scores a hand by trying every subset of the seen cards within a size range. Card values are read
 * through table.suitOf and summed, with each rank-0 card tried as 1 or as aceValue, and the best
 * total no higher than a cap is kept. Each subset that does not bust is stored in the SearchNode
 * whose slot matches its total, with extra slots for a natural and a charlie when those are turned
 * on. The slot layout comes from the static labels, naturalCount and charlieCount, which
 * initLabels sets and every instance shares. scoreCard later reads one stored group back out.
 */
package com.nornetor.core.level.poker.blackjack;

import com.nornetor.core.bits.BitCombinations;
import com.nornetor.engine.util.IntList;
import com.nornetor.c.l.poker.CardDeck;
import com.nornetor.c.l.poker.HandEvaluator;
import com.nornetor.c.l.poker.HandSubEvaluator;
import com.nornetor.c.l.poker.RankNamedDeck;
import com.nornetor.core.math.Combinatorics;

/**
 * Computes scores for all possible combinations, returns the best one.
 *
 */
public class CombinationSearch extends HandEvaluator {

	/**
	 * Passes 2 and 5 to the superclass, the same bounds the minLevel and maxLevel fields start
	 * with.
	 */
	public CombinationSearch(RankNamedDeck table0, int slotCount, int aceValue) {
		super(table0, 2, 5, slotCount);
		this.table = table0;
		this.valueSet = new IntList(5, 5);
		// aceValue is the alternative value a rank-0 card can take in scoreCombination.
		// 0 turns off the alternatives. The maxLevel field keeps its own value.
		this.aceValue = aceValue;
	}

	/**
	 * Takes the slot count from the static labels array, which stays null until initLabels runs,
	 * so that call must come first.
	 */
	public CombinationSearch(RankNamedDeck table0, int aceValue) {
		this(table0, labels.length, aceValue);
	}

	/**
	 * When on, only subsets of the largest allowed size are tried; when off, every size from 1 up
	 * is tried.
	 */
	public void setIncludeZero(boolean on) {
		includeZero = on;
	}

	@Override
	protected HandSubEvaluator createSubEvaluator(CardDeck table) {
		return new SearchNode((RankNamedDeck) table);
	}

	@Override
	protected int defaultScore() {
		// Returns -1 when no cards are seen and -2 otherwise; labelOf shows -2 as INVALID_BUST.
		return getSeen().size() == 0 ? -1 : -2;
	}

	/**
	 * Refills one node. A regular slot collects subsets whose best total is exactly index + 1, so
	 * with 24 slots and both extras on, slot 5 takes subsets totalling 6. A slot at or past
	 * maxIndex collects only full-size subsets, with any non-bust total up to the cap.
	 */
	@Override
	protected void scoreSubEvaluator(HandSubEvaluator _se, int index) {
		SearchNode se = (SearchNode) _se;
		se.reset();

		final int count = getSubEvaluatorCount();
		final int minIndex = nextIndex(index, count);
		final IntList seen = getSeen();
		final IntList work = this.workSet;

		final int[] list = seen.array();
		final int seenCount = seen.size();

		final int maxIndex = count - charlieCount - naturalCount + 0;

		int minLevel, maxLevel;
		// Past the regular slots only subsets of exactly maxLevel cards count; with fewer seen
		// cards the level range collapses to 0.
		if (index + 0 >= maxIndex) {
			if (seenCount >= this.maxLevel) {
				minLevel = this.maxLevel;
				maxLevel = this.maxLevel;
			} else {
				maxLevel = minLevel = 0;
			}
		} else {
			maxLevel = Math.min(this.maxLevel, seenCount);
			minLevel = includeZero ? maxLevel : 1;
		}

		for (int i = minLevel; i <= maxLevel; i++) {
			int choose = Combinatorics.choose(seenCount, i);

			int bits = 0;
			for (int j = 0; j < choose; j++) {
				if (j == 0) {
					bits = BitCombinations.firstCombination(i, j);
				} else {
					bits = BitCombinations.nextCombination(i, bits);
				}
				work.clear();
				// Bit b of the mask selects list[b], and the loop stops as soon as i cards are
				// taken.
				for (int b = 0, l = 0; b < seenCount && l < i; b++) {
					if ((bits & (1 << b)) != 0) {
						work.add(list[b]);
						l++;
					}
				}

				int curIndex = scoreSet(work);

				if ((index + 0 >= maxIndex && curIndex != 0 && curIndex <= minIndex) || curIndex == minIndex) {
					se.setSlot(index);
					se.getSeenCards().addAll(work);
					se.selectIndex(work.size());
				}
			}
		}
	}

	@Override
	protected void scoreAll() {
		enumerateCombinations();
	}

	/**
	 * All possible combos from cards you have
	 */
	protected void enumerateCombinations() {
		final int count = getSubEvaluatorCount();
		// init to blank
		for (int i = 0; i < count; i++) {
			getSubEvaluator(i).reset();
		}

		final IntList seen = getSeen();
		final IntList work = new IntList(seen.size(), 0);
		final int[] list = seen.array();

		// minIndex is the top regular total: with 24 slots and both extras on, lastIndex() is 22
		// and nextIndex(21, 24) gives 22.
		final int minIndex = nextIndex(lastIndex() + 0 - 1, count);

		final int seenCount = seen.size();
		final int maxLevel = Math.min(this.maxLevel, seenCount);
		final int minLevel = includeZero ? maxLevel : 1;
		int notBust = 0;
		for (int i = minLevel; i <= maxLevel; i++) {
			int choose = Combinatorics.choose(seenCount, i);
			int bits = 0;
			for (int j = 0; j < choose; j++) {
				if (j == 0) {
					bits = BitCombinations.firstCombination(i, j);
				} else {
					bits = BitCombinations.nextCombination(i, bits);
				}
				work.clear();
				for (int b = 0, l = 0; b < seenCount && l < i; b++) {
					if ((bits & (1 << b)) != 0) {
						work.add(list[b]);
						l++;
					}
				}

				int comboIndex = scoreSet(work);
				// A total t goes to slot t - 1, matching the index + 1 rule in scoreSubEvaluator;
				// a total of 0 means every variant busted, and such a subset is not stored.
				int curIndex = previousIndex(comboIndex);
				if (comboIndex != 0) {
					// A subset of exactly the maxLevel field's size goes to the charlie slot. One
					// of exactly the minLevel field's size that hits the top total goes to the
					// natural slot instead of its plain total slot.
					if (charlieCount > 0 && i == this.maxLevel) {
						curIndex = charlieIndex(0);
					} else if (naturalCount > 0 && i == this.minLevel && comboIndex == minIndex) {
						curIndex = naturalIndex();
					}
					storeCombination(curIndex, work);
					notBust++;
				}
			}
		}

		// The score is the number of non-bust subsets, not a card total.
		setScore(notBust);
	}

	/**
	 * Appends one subset as a new group; the slot is set only while it still reads -1.
	 */
	private void storeCombination(int index, IntList cards) {
		SearchNode se = (SearchNode) getSubEvaluator(index);
		if (se.getSlot() == -1) {
			se.setSlot(index);
		}
		se.getSeenCards().addAll(cards);
		se.selectIndex(cards.size());
	}

	/**
	 * Looks up the node for index, then uses pairCounts[0] as the number of the group to copy into
	 * cards. Returns -1 when no node is found or cards ends up empty, and the node's slot
	 * otherwise. pairCounts is static, so all instances share it.
	 */
	@Override
	public int scoreCard(int index, IntList cards, IntList allCards) {
		SearchNode se = (SearchNode) findSubEvaluator(index, pairCounts);
		if (se == null) {
			return -1;
		}
		se.fillCounts(cards, pairCounts[0]);
		if (cards.size() > 0) {
			return se.getSlot();
		} else {
			return -1;
		}
	}

	/**
	 * Returns the highest total over all wild-card choices that does not exceed the cap minIndex,
	 * or 0 when every choice exceeds it or the set is empty. With 24 slots and both extras on, the
	 * cap is 22.
	 */
	protected int scoreSet(IntList set) {
		int best = 0;

		int[] list = set.array();
		int seen = set.size();
		valueSet.clear();

		int wildCount = 0;
		for (int i = 0; i < seen; i++) {
			// Values come from table.suitOf, and a value of 0 marks a wild card.
			int value = table.suitOf(list[i]);
			valueSet.add(value);
			if (value == 0) {
				wildCount++;
			}
		}
		list = valueSet.array();

		int count = getSubEvaluatorCount();
		int minIndex = nextIndex(count - 1 - naturalCount - charlieCount, count);

		// Each rank-0 card is tried both ways, so 2 wild cards give 4 passes. An aceValue of 0 gives a
		// single pass.
		wildCount = aceValue == 0 ? 1 : 1 << wildCount;
		for (int i = 0; i < wildCount; i++) {
			int curScore = scoreCombination(list, seen, i);
			if (curScore > best && curScore <= minIndex) {
				best = curScore;
			}
		}

		return best;
	}

	/**
	 * bits picks, for the wild cards in order, which ones take aceValue; b counts only wild cards,
	 * so bit k refers to the k-th wild card.
	 */
	private int scoreCombination(int[] set, int count, int bits) {
		int score = 0;
		for (int i = 0, b = 0; i < count; i++) {
			int card = set[i];
			if (card == 0) {
				// a set bit scores this wild card as aceValue instead of 1
				if ((bits & (1 << b)) != 0) {
					score += aceValue;
				} else {
					score += 1;
				}
				b++;
			} else {
				// Ranks must be 1 to 12 here. For example, ranks {0, 9} with aceValue 11 score 11 or
				// 21.
				score += cardValues[card];
			}
		}

		return score;
	}

	/**
	 * Computes next index in this evaluator's arithmetic.
	 */
	public static int nextIndex(int index, int count) {
		// Any index at or past the regular range maps to max, the first extra slot: with count 24
		// and both extras on, nextIndex(5, 24) is 6 and nextIndex(23, 24) is 22.
		int max = count - charlieCount - naturalCount;
		if (index + 0 >= max) {
			return nextIndex(max + 0 - 1, count);
		} else {
			return index + 1;
		}
	}

	/**
	 * Computes previous index in this evaluator's arithmetic.
	 */
	public static int previousIndex(int index) {
		return index - 1;
	}

	protected final int lastIndex() {
		return getSubEvaluatorCount() - charlieCount - naturalCount;
	}

	public static int naturalIndex() {
		// With 3 levels plus natural and charlie, labels has 5 entries, so naturalIndex() is 3 and
		// charlieIndex(0) is 4.
		return naturalCount == 0 ? -1 : labels.length - charlieCount - naturalCount;
	}

	public static int charlieIndex(int paidCount) {
		return charlieCount == 0 ? -1 : labels.length - charlieCount + paidCount;
	}

	public static int lastValidIndex() {
		return labels.length - charlieCount - naturalCount;
	}

	/**
	 * The labels array holds levelCount entries plus one each for natural and charlie, with
	 * NATURAL right after the levels and CHARLIE after that. For example, initLabels(3, true,
	 * true) right after class load (naturalCount 1, charlieCount 0) numbers the levels 1, 2 and 3.
	 */
	public static void initLabels(int levelCount, boolean nat, boolean charlie) {
		int labelCount = levelCount;
		if (nat) {
			labelCount++;
		}
		if (charlie) {
			labelCount++;
		}
		final String[] out = new String[labelCount];
		// labels are numbered with the counts set by the previous call
		for (int i = 0; i < levelCount; i++) {
			out[i] = Integer.toString(nextIndex(i + 0, labelCount));
		}
		if (nat) {
			naturalCount = 1;
			out[levelCount] = "NATURAL";
		} else {
			naturalCount = 0;
		}
		if (charlie) {
			out[naturalCount + levelCount] = "CHARLIE";
			charlieCount = 1;
		} else {
			charlieCount = 0;
		}
		labels = out;
	}

	/**
	 * An index of -2 reads as INVALID_BUST, and any other out-of-range index reads as INVALID.
	 */
	static String labelOf(int i) {
		return i >= 0 && i < labels.length ? labels[i]
				: i == -2 ? "INVALID_BUST" : "INVALID";
	}

	/**
	 * These start at 1 natural slot and 0 charlie slots until initLabels replaces them; being
	 * static, they shape the index math in every instance.
	 */
	private static int naturalCount = 1;
	private static int charlieCount;
	private static final int[] pairCounts = new int[1];
	private static String[] labels;
	private static final int[] cardValues =
			new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 10, 10};

	private final RankNamedDeck table;
	/**
	 * The natural and charlie checks in enumerateCombinations compare against these fields, not
	 * against the local size bounds.
	 */
	private int minLevel = 2;
	private int maxLevel = 5;
	private boolean includeZero;
	private final int aceValue;
	/**
	 * Scratch list reused by scoreSubEvaluator across calls; enumerateCombinations allocates its
	 * own.
	 */
	private final IntList workSet = new IntList(8, 16);
	/**
	 * Reused by scoreSet for the per-card values and overwritten on each call.
	 */
	private final IntList valueSet;
}
