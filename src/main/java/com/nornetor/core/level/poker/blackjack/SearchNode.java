/*
 * Stores cards as consecutive groups in the inherited seen-cards list, recording each group's size
 * through selectIndex and addPending, and uses pendingSize() as its computed size.
 */
package com.nornetor.core.level.poker.blackjack;

import com.nornetor.engine.util.IntList;
import com.nornetor.c.l.poker.HandSubEvaluator;
import com.nornetor.c.l.poker.RankNamedDeck;

/**
 * Search node.
 *
 */
public class SearchNode extends HandSubEvaluator {
   
   public SearchNode(RankNamedDeck table) {
      super(table);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public int computeSize() {
      return pendingSize();
   }
   
   /**
    * Sums the sizes of groups 0 to count - 1 to find where group count starts, then passes that
    * offset and that group's size to addRange.
    */
   public void fillCounts(IntList out, int count) {
      int countSum = 0;
      int i = 0;
      while (i < count) {
         countSum += pendingAt(i++);
      }
      out.addRange(getSeenCards(), countSum, pendingAt(count));
   }
   
   protected void selectIndex(int groupSize) {
      addPending(groupSize);
   }
}
