/*
 * Holds keyed lists that give a level's values at a point in time, plus a set of extra assets that
 * the level adds to whatever the base grades request. Each sample method picks one pair of lists
 * and returns the entry at the last index whose key does not exceed the time, falling back to the
 * first entry. The three integer pairs each have their own key list, while both float value lists
 * share keyTimesFloat, which needs at least as many entries as each of them.
 */
package com.galnerio.pop.game;

import com.nornetor.core.asset.AssetSet;
import com.nornetor.level.ScoreGrades;
import com.nornetor.core.text.source.Text;
import com.nornetor.engine.util.FloatList;
import com.nornetor.engine.util.IntList;

/**
 * A level whose parameters change in steps over time.
 *
 */
public abstract class ValueCurve extends ScoreGrades
	{
	//
	// Members
	//
	private final IntList keyTimesA;
	private final IntList keyValuesA;
	private final IntList keyTimesB;
	private final IntList keyValuesB;
	private final IntList keyTimesC;
	private final IntList keyValuesC;

	private final FloatList floatKeysD;
	private final FloatList floatKeysE;
	private final IntList keyTimesFloat;

	private AssetSet extraEffects;

	//
	// Construction
	//
	public ValueCurve(int id, Text theme,
			int goal, IntList keyTimesA, IntList keyValuesA,
			IntList keyTimesB, IntList keyValuesB, IntList keyTimesC, IntList keyValuesC,
			FloatList floatKeysD, FloatList floatKeysE,
			IntList keyTimesFloat)
		{
		super(id, theme, goal, null);
		this.keyTimesA		= keyTimesA;
		this.keyValuesA	= keyValuesA;
		this.keyTimesB		= keyTimesB;
		this.keyValuesB	= keyValuesB;
		this.keyTimesC		= keyTimesC;
		this.keyValuesC	= keyValuesC;

		// The asset ids are the sprite and actor ids that BoardScene registers and builds, 1502
		// and 1505 to 1509, each paired with 0.
		setExtraEffects( new AssetSet(
				new int []
					{
					1502, 0,
					1505, 0,
					1506, 0,
					1507, 0,
					1508, 0,
					1509, 0
					}) );

		this.floatKeysD		= floatKeysD;
		this.floatKeysE		= floatKeysE;
		this.keyTimesFloat	= keyTimesFloat;
		}

	/**
	 * Copy constructor.
	 */
	public ValueCurve(ValueCurve copy)
		{
		// The lists and the extra asset set are shared by reference with the source, not copied.
		super(copy);
		this.keyTimesA		= copy.keyTimesA;
		this.keyValuesA	= copy.keyValuesA;
		this.keyTimesB		= copy.keyTimesB;
		this.keyValuesB	= copy.keyValuesB;
		this.keyTimesC		= copy.keyTimesC;
		this.keyValuesC	= copy.keyValuesC;

		this.floatKeysD		= copy.floatKeysD;
		this.floatKeysE		= copy.floatKeysE;
		this.keyTimesFloat	= copy.keyTimesFloat;

		this.extraEffects	= copy.extraEffects;
		}

	/**
	 * Set some extra effects that this level demands.
	 */
	void setExtraEffects(AssetSet extras)
		{
		this.extraEffects = extras;
		}

	//
	// ScoreGrades Interface
	//
	/**
	 * Appends the extra effects to the provided set.
	 */
	@Override
	public void applyEffects(AssetSet target, int time)
		{
		super.applyEffects(target, time);
		if (extraEffects != null)
			{
			target.addAll(extraEffects);
			}
		}

	//
	// ValueCurve Interface
	//
	final public int sampleFadeValue(int time)
		{
		return lookupIntKey(keyTimesA, keyValuesA, time);
		}

	final public int sampleScaleValue(int time)
		{
		return lookupIntKey(keyTimesB, keyValuesB, time);
		}

	final public int sampleTint(int time)
		{
		return lookupIntKey(keyTimesC, keyValuesC, time);
		}

	final public float sampleSpeed(int time)
		{
		// A missing speed list yields 0 and a missing volume list yields 1 at every time.
		return (floatKeysD == null) ? 0 : lookupFloatKey(floatKeysD, keyTimesFloat, time);
		}

	final public float sampleVolume(int time)
		{
		return (floatKeysE == null) ? 1 : lookupFloatKey(floatKeysE, keyTimesFloat, time);
		}

	/**
	 * Scans from the last index of the first list downward, compares time with the second list's
	 * entry at the same index and returns the first list's entry there; for example, with a second
	 * list of [0, 1000, 3000] and a first list of [5, 7, 9], time 2000 gives 7, and time -10
	 * matches nothing and gives 5 through first().
	 */
	final public int lookupIntKey(IntList times, IntList values, int time)
		{
		int ret;

		for (int i = times.size() - 1; i >= 0; --i)
			{
			if (time >= values.get(i))
				{
				ret = times.get(i);
				return ret;
				}
			}
		ret = times.first();
		return ret;
		}

	final public float lookupFloatKey(FloatList values, IntList times, int time)
		{
		float ret;
		for (int i = values.size() - 1; i >= 0; --i)
			{
			if (time >= times.get(i))
				{
				ret = values.get(i);
				return ret;
				}
			}
		ret = values.first();
		return ret;
		}
	}
