/*
 * Sets up a 13-rank deck with 4 cards per rank, where cardsFor gives 0 for indexes 0 and 2 and 1
 * for any other index.
 */
package com.nornetor.c.l.poker;

public class StandardDeck extends RankNamedDeck
{
   public StandardDeck()
   {
      super(0, buildRankNames(13), 4, 2);
   }

   @Override
   public final int cardsFor(int index)
   {
      return ((index == 0) || (index == 2)) ? 0 : 1;
   }
}
