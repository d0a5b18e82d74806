/*
 * A level that maps a score to a grade through thresholds and raises its stored grade when a
 * higher score arrives. The score is serialized in group 0 after the superclass data and is read
 * back through setScore, so loading also updates the grade. Merging keeps the higher of the two
 * scores.
 */
package com.nornetor.level;

import com.nornetor.core.serial.Serializer;
import com.nornetor.core.text.res.TextResource;
import com.nornetor.engine.util.ArrayUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A level whose score is mapped to a grade through ascending thresholds.
 */
public class ScoreGrades extends Level {
	
	/**
	 * Integer.MIN_VALUE means no score: findGrade returns -1 for it, and hasData does not count
	 * it.
	 */
	private int score = Integer.MIN_VALUE;
	private int[] thresholds;
	private String name;
	
    public ScoreGrades(int id, TextResource title,
    		int goal, int[] thresholds) {
        super(id, title, goal, thresholds);
        this.thresholds = thresholds;
    }
    
    public ScoreGrades(ScoreGrades copy) {
    	super(copy);
    	score = copy.score;
    	thresholds = (int[]) ArrayUtil.cloneArray(copy.thresholds);
    	name = copy.name;
    }

	@Override
	public Object copy() {
        return new ScoreGrades(this);
    }

	/**
	 * Returns the index of the highest threshold reached by the score,
	 * or -1, and stores the fraction towards the next threshold in
	 * <code>scores[0]</code> when given.
	 */
	public final int findGrade(int si, float[] scores) {
		int rank = -1;
		float dist = 0f;
		int prev = 0;
		if (si != Integer.MIN_VALUE && thresholds != null) {
			int gc = 0;
			int i = 0;
			int t = 0;
			// With thresholds {10, 20, 30} and score 25, the first two are reached, so rank is 1,
			// and dist is (25 - 20) / (30 - 20) = 0.5. A score at or above every threshold leaves
			// dist at 0.
			while (i < thresholds.length) {
				t = thresholds[i];
				// A threshold equal to 0x7ffffffe never counts as reached, so the count of reached
				// grades stops there.
				if (t != 0x7ffffffe && si >= t) {
					prev = t;
					gc++;
				}
				else {
					if (i != 0) {
						prev = thresholds[i - 1];
					}
					dist = ((float)(si - prev)) / (t - prev);
					break;
				}
				i++;
			}
			if (gc > 0) {
				rank = gc - 1;
			}
		}
		if (scores != null) {
			scores[0] = dist;
		}
		return rank;
	}

	public final int gradeFor(int si) {
		return findGrade(si, null);
	}	

	public void setScore(int score) {
		this.score = score;
		if (score != Integer.MIN_VALUE) {
			int v = gradeFor(score);
			// The grade is only raised. With grade 2, a score that maps to grade 1 leaves it at 2.
			if (v > getGrade()) {
				setGrade(v);
			}
		}
	}

	public final int getScore() {
		return score;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public final String getName() {
		return name;
	}
	
	@Override
	protected boolean hasData() {
		return super.hasData() || score != Integer.MIN_VALUE;
	}

	@Override
	public void write(DataOutput out)
		throws IOException {
		super.write(out);
		// Group 0 holds only the score, which readGroup reads back in its case 0.
		Serializer.writeGroup(out, 0);
		out.writeInt(score);
	}

	@Override
	public void readGroup(DataInput in, int group)
		throws IOException {
		switch (group) {
			case 0:
				setScore(in.readInt());
				break;
			default:
				super.readGroup(in, group);
				break;
		}
	}

	@Override
	public void mergeFrom(Level src) {
		super.mergeFrom(src);
		ScoreGrades sg = (ScoreGrades)src;
		// src must be a ScoreGrades, or the cast fails. An unset score (MIN_VALUE) loses to any
		// set score.
		score = Math.max(score, sg.score);
	}

}
