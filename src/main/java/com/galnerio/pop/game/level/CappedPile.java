/*
 * A ValueCurve that carries one extra integer, capacity, fixed at construction and passed
 * unchanged through the copy constructor and copy(). Tableau.computeScore casts the level to this
 * type and keeps dealing until its picked result reaches this capacity.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.ValueCurve;
import com.nornetor.engine.text.data.DataSheet;
import com.nornetor.engine.util.FloatList;
import com.nornetor.engine.util.IntList;

public class CappedPile extends ValueCurve {
    /**
     * This is the lower bound on computeScore's picked result, so a value above any score the
     * evaluator can produce would keep that deal loop running.
     */
    private final int capacity;

    public CappedPile(final int id, final DataSheet worksheet, final int goal,
                      final IntList rows, final IntList cols, final IntList matchSpeeds,
                      final IntList matchVolumes, final IntList fails, final IntList expires,
                      final FloatList easy, final FloatList medium,
                      final IntList counters,
                      final int capacity) {
        super(id, worksheet, goal, rows, cols, matchSpeeds, matchVolumes, fails, expires, easy, medium,
                counters);
        this.capacity = capacity;
    }

    public CappedPile(final CappedPile src) {
        super(src);

        capacity = src.capacity;
    }

    @Override
    public Object copy() {
        return new CappedPile(this);
    }

    public final int getCapacity() {
        return capacity;
    }
}
