/*
 * A base widget for a game screen that links itself to a GameHost's level as its stats log and
 * dispatches queued events on each update. attach must run before onDetach, getState or getGame
 * use the host, and onDetach undoes the link that attach made. enqueue and update lock the same
 * queue, so adding an event never overlaps dispatching one. Pointer input is always accepted here
 * and then ignored.
 */
package com.nornetor.c.l.ui;

import com.nornetor.engine.event.EventDispatcher;
import com.nornetor.engine.input.PointerAction;
import com.nornetor.engine.input.PointerListener;
import com.nornetor.engine.level.GameHost;
import com.nornetor.level.LevelGame;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.engine.view.config.ViewSettings;
import com.nornetor.engine.view.core.ScreenCallback;
import com.nornetor.engine.view.core.ScreenHost;
import com.nornetor.engine.view.core.ScreenSlot;
import com.nornetor.engine.widget.Widget;

public abstract class GameScreen extends Widget
   implements PointerListener
{
   private GameHost         game;
   private ScreenCallback      handler;
   private ObjectList           queue;
   private final ScreenSlot[]         slots = new ScreenSlot[1];

   public GameScreen(ScreenHost root, int dx, int dy)
   {
      super(root, dx, dy);
      queue = new ObjectList(4, 8);
      ViewSettings   settings = getSettings();
      
      settings.setMask(7167);
      settings.setFlags(-2147483647);
      setName("GameUI");
   }

   /**
    * Reports every key as unhandled.
    */
   public boolean handleKey(int keyIndex)
   {
      return false;
   }
   
   @Override
   protected void onDetach()
   {
      super.onDetach();
      // Clears the stats log that attach set, and relies on attach having set game.
      game.getLevel().setStatsLog(null);
   }

   public void attach(GameHost host, ScreenCallback event)
   {
      game = host;
      handler = event;
      game.getLevel().setStatsLog(this);
   }
   
   public boolean isOverlay()
   {
      return false;
   }

   public final GameHost getGame()
   {
      return game;
   }

   protected final LevelGame getState()
   {
      return game.getLevel();
   }

   protected final ScreenHost getRoot()
   {
      return (ScreenHost)host;
   }

   protected void enqueue(Object event)
   {
      synchronized (queue)
      {
         queue.add(event);
      }
   }
   
   @Override
   protected void update(int elapsedMsec)
   {
      super.update(elapsedMsec);
      
      synchronized (queue)
      {
         // The dispatch runs under the queue lock, so any enqueue call waits until it finishes.
         EventDispatcher.dispatch(queue);
      }
   }
   
   public abstract void onEnter();
   
	@Override
	public boolean acceptPointer(PointerAction move, int x, int y) {
		return true;
	}

	@Override
	public void handlePointer(PointerAction move, int x, int y) {
	}

}
