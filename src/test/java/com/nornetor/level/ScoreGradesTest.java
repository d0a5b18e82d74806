/*
 * Checks ScoreGrades on thresholds 100, 200, 300: 150 is grade 0 and half on, 25 is -1 and a
 * quarter on, and grade 1, once reached, survives a lower score.
 */
package com.nornetor.level;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreGradesTest {

	@Test
	public void gradeRisesWithScoreOnly() {
		ScoreGrades g = new ScoreGrades(0, null, 0, new int[] { 100, 200, 300 });
		float[] toNext = new float[1];
		assertEquals(0, g.findGrade(150, toNext));
		assertEquals(0.5f, toNext[0], 0f);
		assertEquals(-1, g.findGrade(25, toNext));
		assertEquals(0.25f, toNext[0], 0f);
		g.setScore(250);
		g.setScore(120);
		assertEquals(1, g.getGrade());
	}
}
