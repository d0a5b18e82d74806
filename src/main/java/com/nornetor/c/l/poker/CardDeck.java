package com.nornetor.c.l.poker;

import com.nornetor.engine.math.RandomSource;
import com.nornetor.engine.util.IntList;

/**
 * Describes a deck of playing cards that use numeric ranks
 * and suits. This class is used in all poker-like games.
 * 
 * <p>
 * A standard deck has 13 ranks and 4 suits and the ranks 
 * can be referred to by textual names.
 */
public abstract class CardDeck
{
   private final int  variant;
   private final int  rankCount;
   private final int  perRank;
   private final int  depth;
   private final int  total;
   private final String[]  names;
   
   protected CardDeck(
      int  variant,
      String[] rankNames,
      int    cardsPerRank, 
      int    aceIndex)
   {
      this.variant = variant;
      names = rankNames;
      rankCount = names.length;
      perRank = cardsPerRank;
      depth = aceIndex;
      total = rankCount * perRank;      
   }
   
   // Variant getters
   // ---------------

   /**
    * Returns the variant details of this card type.
    */
   public final int 
   getVariant()
   {
      return variant;
   }

   /**
    * Returns the number of card ranks that make up this deck 
    * (the number of rank names).
    */
   public final int 
   getRankCount()
   {
      return rankCount;
   }

   /**
    * Returns the maximum number of cards of each rank in a 
    * deck of this type (4 in a standard deck).
    */
   public final int 
   getPerRank()
   {
      return perRank;
   }
   
   /**
    * Returns the total number of cards in a deck of this type 
    * (52 in a standard deck).
    */
   public final int 
   getTotal()
   {
      return rankCount * perRank;
   }

   // Coordinates
   // -----------
   
   /**
    * Returns an integer value that relates a card rank and 
    * suit number to a single card code.
    * 
    * @param  rank    Card rank
    * @param  suit    Card suit
    * @return         Single integer uniquely defining the supplied 
    *                 rank/suit combination.
    */
   public final int 
   combine(int rank, int suit)
   {
      // The round trip back through rankOf and suitOf holds only while 0 <= suit < rank count.
      // With 13 ranks, combine(2, 3) is 29, and 29 / 13 = 2, 29 % 13 = 3.
      return (rankCount * rank) + suit;
   }
   
   /**
    * Returns the rank part of the supplied card code.
    * 
    * @param  code     Single card code, as returned by {@link #combine}.
    * @return          Rank of this card.
    */
   public final int 
   rankOf(int code)
   {
      return code / rankCount;
   }
   
   /**
    * Returns the suit part of the supplied card code, as 
    * returned by {@link #combine}. */
   public final int
   suitOf(int code)
   {
      return code % rankCount;
   }
   
   // Cards
   // -----

   /**
    * <p>The number of cards for a given deck index.
    */
   public int  cardsFor(int index)
   {
      return 0;
   }

   /**
    * <p>Adds <N> cards (<N> = <code>cardCount</code>) to the card deck
    * <code>cards</code>, each one not already held by it. If
    * <code>deckIn</code> is null, random card codes are used; otherwise
    * the cards are picked at random from <code>deckIn</code>, which is
    * left unchanged.</p>
    * 
    * @param   deckIn      Optional card <code>deck</code> to be used as a source
    *                      of random cards
    * @param   cards        Card deck to be filled.
    * @param   cardCount    Number of cards to be placed into <code>cards</code>
    */
   public void dealDistinct(IntList deckIn, IntList cards, int cardCount)
   {
      int   i;
      
      for (i = 0; i < cardCount; ++i)
      {
         int      dealt;
         boolean        assigned = false;

         do
         {
            if (deckIn == null)
            {
               // No input deck; simply create an index value.
               dealt = RandomSource.nextInt(total);
            }
            else
            {
               int      index;

               index = RandomSource.nextInt(deckIn.size());
               dealt = deckIn.get(index);
            }
            // Does the new card already exist in the set of cards that
            // we are building?
            if (!cards.contains(dealt))
            {
               // No; this gives us a distinct set of cards.
               cards.add(dealt);
               assigned = true;
            }
            // Yes; keep trying new cards...but note that if no distinct 
            // card is left to deal, this loops forever.
         } while (!assigned);
      }
   }
   
   /**
    * Swaps only inside deck[index .. index + count - 1]. A count of 0 changes nothing.
    */
   public static void shuffle(int[] deck, int index, int count)
   {
      int      i;
      
      for (i = 0; i < count; ++i)
      {
         int   j = RandomSource.nextInt(count);

         if (j != i)
         {
            int   iIndex = i + index;
            int   jIndex = j + index;
            int   tmp;

            tmp = deck[iIndex];
            deck[iIndex] = deck[jIndex];
            deck[jIndex] = tmp;
         }
      }
   }

   public static void shuffle(IntList deck)
   {
      shuffle(deck.getArray(), 0, deck.size());
   }

   /**
    * Appends to missingCards without clearing it. A duplicate in the source is appended each time
    * it occurs.
    */
   public static void collectMissing(IntList sourceDeck, IntList usedCards, IntList missingCards)
   {
      int   i, cardCount = sourceDeck.size();
      
      for (i = 0; i < cardCount; ++i)
      {
         int      card;
         
         card = sourceDeck.get(i);
         if (!usedCards.contains(card))
         {
            missingCards.add(card);
         }
      }
   }

}
