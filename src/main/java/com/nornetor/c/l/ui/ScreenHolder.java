package com.nornetor.c.l.ui;

import com.nornetor.level.LevelTotals;
import com.nornetor.engine.view.core.ScreenData;

/**
 * Carries a LevelTotals as screen data.
 */
public class ScreenHolder extends ScreenData
{
   public final LevelTotals screen;

   public ScreenHolder(LevelTotals theScreen)
   {
      super();
      screen = theScreen;
   }
}
