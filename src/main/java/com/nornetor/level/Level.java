/*
 * Keeps one level's id, title, goal, grade thresholds, reached grade, flag bits and parent group.
 * The reached grade and the flags are stored through the group serializer as group 1. The number
 * of thresholds is the level's grade count, which sumWeights adds up over a set of levels.
 * mergeFrom keeps the higher grade, so merging progress never lowers a result. setId is
 * package-private, so only code in this package, such as LevelRegistry.renumber, reassigns ids.
 */
package com.nornetor.level;

import com.nornetor.core.asset.AssetSet;
import com.nornetor.core.attr.AttributeHolder;
import com.nornetor.core.serial.GroupSerializable;
import com.nornetor.core.serial.Serializer;
import com.nornetor.core.text.res.TextResource;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A level: its registry id, title, goal and grade thresholds, the grade
 * reached (-1 for none) and its flags (8 = locked).
 */
public abstract class Level extends AttributeHolder implements GroupSerializable {

	private int id;
	private final TextResource title;
	private int goal;
	private final int[] gradeThresholds;
	/**
	 * -1 marks no grade; isCompleted and hasData test for it.
	 */
	private int grade = -1;
	private LevelGroup parent;

	public Level(int id, TextResource title, int goal, int[] gradeThresholds) {
		this.id = id;
		this.title = title;
		this.goal = goal;
		this.gradeThresholds = gradeThresholds;
	}

	public Level(Level copy) {
		id = copy.id;
		title = copy.title;
		goal = copy.goal;
		gradeThresholds = copy.gradeThresholds;
		grade = copy.grade;
		// attributes comes from AttributeHolder and holds the flag bits; the threshold array and
		// the title are taken by reference from the source.
		attributes = copy.attributes;
		parent = copy.parent;
	}

	public final int getId() {
		return id;
	}

	final void setId(int id) {
		this.id = id;
	}

	final TextResource getTitle() {
		return title;
	}

	public void setGoal(int goal) {
		this.goal = goal;
	}

	public final void setParent(LevelGroup parent) {
		this.parent = parent;
	}

	/**
	 * The levels' weight: the number of grades they can earn.
	 */
	public static int sumWeights(Level[] levels) {
		int sum = 0;
		for (int i = 0; i < levels.length; i++) {
			// Each level adds its threshold count: levels with 3, 0 and 2 thresholds weigh 5.
			sum += levels[i].getGradeCount();
		}
		return sum;
	}

	public final int getGradeCount() {
		// A null threshold array counts as zero grades.
		return gradeThresholds == null ? 0 : gradeThresholds.length;
	}

	public final int getGrade() {
		return grade;
	}

	public final void setGrade(int grade) {
		this.grade = grade;
	}

	/**
	 * A level is completed once it has a grade.
	 */
	public boolean isCompleted() {
		return grade != -1;
	}

	public final boolean hasFlag(int flag) {
		return (attributes & flag) != 0;
	}

	public final void setFlag(int flag) {
		attributes |= flag;
	}

	protected boolean hasData() {
		// True once the level has a grade or any flag bit, such as the locked flag.
		return grade != -1 || attributes != 0;
	}

	/**
	 * Adds the assets this level needs to target; the base level needs none.
	 */
	public void applyEffects(AssetSet target, int time) {
	}

	@Override
	public void write(DataOutput out)
		throws IOException {
		// Group 1; group 0 is left to subclasses.
		Serializer.writeGroup(out, 1);
		// The grade comes first, then the attributes, the order in which readGroup reads them.
		out.writeInt(grade);
		out.writeInt(attributes);
	}

	@Override
	public void readGroup(DataInput in, int group)
		throws IOException {
		// Other group numbers are passed over without reading, which leaves this level's fields
		// unchanged.
		if (group == 1) {
			grade = in.readInt();
			attributes = in.readInt();
		}
	}

	/**
	 * Keeps the better grade of this level and src.
	 */
	public void mergeFrom(Level src) {
		// -1 never beats a real grade: merging grade 2 into -1 gives 2, and merging -1 into 2
		// keeps 2. Flags are not merged.
		grade = Math.max(grade, src.grade);
	}

}
