/*
 * Screen data that carries one LevelTotals instance, fixed at construction and read directly
 * through the field.
 */
package com.nornetor.c.l.ui;

import com.nornetor.level.LevelTotals;
import com.nornetor.engine.view.core.ScreenData;

public class ScreenHolder extends ScreenData
{
   public final LevelTotals totals;

   public ScreenHolder(LevelTotals totals)
   {
      super();
      this.totals = totals;
   }
}
