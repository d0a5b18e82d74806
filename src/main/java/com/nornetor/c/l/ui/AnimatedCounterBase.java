package com.nornetor.c.l.ui;

import com.nornetor.level.LevelGame;
import com.nornetor.engine.render.node.TextNode;
import com.nornetor.engine.widget.Host;
import com.nornetor.engine.widget.Widget;

/**
 * Base class for widgets which contain animated information 
 * that shows progress towards a target value.
 */
public abstract class AnimatedCounterBase extends Widget
{
   // This value represents a null current value.
   private int               current = Integer.MIN_VALUE;
   private int               target = 0;
   private int               speed;
   private StringBuffer text = new StringBuffer(16);
   private LevelGame   source;
   private boolean            started;
   
   public AnimatedCounterBase(Host host, int dx, int dy, int speed)
   {
      super(host, dx, dy);
      setSpeed(speed);
   }

   protected LevelGame getSource()
   {
      return source;
   }

   public void setSource(LevelGame game)
   {
      source = game;
   }
   
   public void setSpeed(int timeToTarget)
   {
      speed = timeToTarget;
   }

   @Override
   protected void update(int elapsed)
   {
      super.update(elapsed);
      
      LevelGame   source = getSource();
      
      if (source != null)
      {
         if (!started)
         {
            setTarget(source.scoreAt(0));
            if (source.getResult() != -1)
            {
               started = true;
            }
         }
         // Until the result is known the value jumps straight to the target
         advance(elapsed, !started);
      }
   }

   /**
    * Moves the shown value toward the target. While the value is still Integer.MIN_VALUE it copies
    * the target directly.
    */
   private void advance(int elapsed, boolean instant)
   {
      if (current != target)
      {
         TextNode    		display = getDisplay();

         if (current == Integer.MIN_VALUE)
         {
            current = target;
            // Score is undefined; set it immediately
         }
         else if (instant)
         {
            // Skip animation
            current = target;
         }
         else
         {
            int      adjustment;
            
            adjustment = target - current;
            // Each step moves speed/1000 of the remaining gap. With speed 250, 0 to 100 moves 25
            // and then 18. When that rounds to zero, the step becomes the whole gap, so the
            // counter always arrives.
            adjustment = (speed * adjustment) / 1000;
            if (adjustment == 0)
            {
               adjustment = target - current;
            }

            current += adjustment;
            // Caps an upward step at the target.
            if (current > target)
            {
               current = target;
            }
         }
         // Show the new score on screen
         text.setLength(0);
         text.append(current);
         display.setText(text);
      }
   }
   
   public void setTarget(int value)
   {
      target = value;
   }

   protected abstract TextNode   getDisplay();
}
