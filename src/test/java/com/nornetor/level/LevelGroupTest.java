/*
 * Checks LevelGroup built over ScoreGrades levels graded at 100, 200 and 300: totals gathered by a
 * visitor, moving a level and reading the group back from its serialized state, and merging two
 * groups. N, which is Integer.MIN_VALUE, marks a level with no score. The group and score helpers
 * are shared with GroupCacheTest.
 */
package com.nornetor.level;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelGroupTest {

	static final int N = Integer.MIN_VALUE;

	/** A group of levels graded at 100, 200, 300, with these scores (N for none). */
	static LevelGroup group(int... scores) {
		Level[] levels = new Level[scores.length];
		for (int i = 0; i < scores.length; i++) {
			ScoreGrades level = new ScoreGrades(i, null, 0, new int[] { 100, 200, 300 });
			level.setScore(scores[i]);
			levels[i] = level;
		}
		return new LevelGroup(0, "g", null, levels, null, null);
	}

	static int score(LevelGroup g, int i) {
		return ((ScoreGrades) g.childAt(i)).getScore();
	}

	@Test
	public void totalsOverLevels() {
		LevelTotals t = new LevelTotals("g");
		// Scores 150 and 350 count as completed and N does not. Their grades, 1 for 150 and 3 for
		// 350, sum to 4.
		group(150, 350, N).visitRange(t, 0, 3);
		assertEquals(3, t.count);
		assertEquals(2, t.completed);
		assertEquals(500, t.scoreTotal);
		assertEquals(1 + 3, t.gradeTotal);
		assertEquals(9, t.sizeTotal);
	}

	@Test
	public void movedLevelsWrittenAndReadBack() {
		LevelGroup g = group(150, N, 350);
		// Moving index 2 to index 0 shifts the others up, so 150, N, 350 becomes 350, 150, N, and
		// that order survives serializing and loading.
		g.moveRange(2, 0);
		LevelGroup read = group(N, N, N);
		new GroupState(new LevelGroup[] { read }).load(new GroupState(new LevelGroup[] { g }).serialize());
		assertEquals(350, score(read, 0));
		assertEquals(2, read.childAt(0).getGrade());
		assertEquals(150, score(read, 1));
		assertEquals(N, score(read, 2));
	}

	@Test
	public void mergeKeepsBest() {
		LevelGroup g = group(150, N);
		// For each level the higher score wins: 150 beats 120, and 250 beats no score, which gives
		// the second level grade 1.
		g.mergeFrom(group(120, 250));
		assertEquals(150, score(g, 0));
		assertEquals(250, score(g, 1));
		assertEquals(1, g.childAt(1).getGrade());
	}
}
