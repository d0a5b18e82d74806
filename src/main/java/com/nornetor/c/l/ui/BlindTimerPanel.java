/*
 * Shows a level label and a countdown to the next level, both driven by the owner's LevelProgress.
 * buildLayout builds a three-slot group: an optional background at 0, a label-driven timer at 1
 * and a plain text node at 2. It also stores the LabelSequence that update later reads, so it must
 * run before update. layout places slots 1 and 2 according to whether a background exists and
 * whether the text node has bounds. Each update refreshes the timer frame and rewrites the text as
 * the minutes and seconds remaining.
 */
package com.nornetor.c.l.ui;

import com.nornetor.engine.level.GameHost;
import com.nornetor.engine.level.LevelProgress;
import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.render.node.BackgroundAttributes;
import com.nornetor.engine.render.node.BackgroundNode;
import com.nornetor.engine.render.node.BackgroundStyle;
import com.nornetor.engine.render.node.TextNode;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.text.label.LabelSequence;
import com.nornetor.engine.view.core.ScreenHost;
import com.nornetor.engine.widget.Host;
import com.nornetor.engine.widget.Panel;
import com.nornetor.engine.widget.Widget;

/**
 * Panel that shows the current level label and the time left
 * until the next level.
 */
public class BlindTimerPanel extends Panel
{
   private final GameHost      owner;
   /**
    * Reused on every update, so the countdown text is rebuilt without making a new buffer each
    * frame.
    */
   private StringBuffer      timerText = new StringBuffer();
   /**
    * Set only by buildLayout, and update calls frameFor on it, so it is null until buildLayout has
    * run.
    */
   private LabelSequence            label;
   
   public BlindTimerPanel(
      Host            parent, 
      int            width, 
      int            height,
      GameHost    owner)
   {
      super(parent, width, height);
      this.owner = owner;
      setFlag(1, false);
      setProperty(2, 128);
   }

   public Widget   buildLayout(
      BackgroundAttributes         attr,
      BackgroundStyle           style,
      CellStyle         leftCell,
      CellStyle         rightCell)
   {
      ScreenHost       root = (ScreenHost)host;
      // The slot order matters because layout and update fetch the background, timer and text by
      // indexes 0, 1 and 2.
      Widget       result = root.createGroup(3);

      result.setProperty(2, 128);

      // Add background if required
      if (style != null)
      {
         BackgroundNode   bg = root.createBackground();
         bg.setup(attr, style, root.getTheme());
         result.setChild(0, bg);
      }

      // Created but not used
      root.createText();
      LevelProgress progress = owner.getProgress();
      
      // Timer display
      String      labelText = root.getFont().getText(1818846821);
      label = new LabelSequence(labelText, progress.getWidth(), progress.getCount());
      TextNode      timer = root.createText();
      timer.setMaxLength(labelText.length());
      timer.configure(label, leftCell, 36);
      timer.setFrame(label.frameFor(progress.getIndex()));
      result.setChild(1, timer);

      // Add next level hint panel
      TextNode      text2 = root.createText();
      text2.configure(null, rightCell, 36);
      result.setChild(2, text2);

      return result;
   }
   
   @Override
   protected void layout(Bounds previous)
   {
      Widget 			current = getContent();
      Widget 			background = current.getChild(0);
      TextNode				timer = (TextNode)current.getChild(1);
      TextNode				next = (TextNode)current.getChild(2);
      Bounds      		nextStyle = next.getBounds();
      Bounds				timerStyle = timer.getBounds();
      
      // Slot 0 stays empty when buildLayout got no style, and that leads to one of the first two
      // branches.
      if (background == null)
      {
         if (nextStyle == null)
         {
            // If there's no background and no "next" label, 
            // position the timer in the middle of everything. 
            float      noNextX = -timerStyle.getWidth() / 2.0f;
            timer.getPosition().set(noNextX, 0, 0);
         }
         else
         {
            // If there's no background but "next" label, 
            // position "timer" left of centre and the "next" 
            // label to the right
            float      spaceBetween = timer.getFont().charWidth('M') / 2.0f;
            // For example, with an 'M' 12 wide the gap is 6, so a timer 80 wide goes to x -43 and
            // a text 60 wide to x 33, each set 3 from the centre plus half its own width.
            float      xPosTimer = -(spaceBetween / 2 + timerStyle.getWidth() / 2);
            float      xPosNext = (spaceBetween / 2 + nextStyle.getWidth() / 2);
         
            timer.getPosition().set(xPosTimer, 0, 0);
            next.getPosition().set(xPosNext, 0, 0);
         }
      }
      else
      {
         timer.getPosition().set(0, 0, 0);
         if (nextStyle != null)
         {
            // If there's a background, the timer sits at the origin 
            // and the "next" level label is lined up with the 
            // bottom of the background.
            float      bottomOfBg = background.getBounds().bottom;
            // Shifts the text so that its bottom edge lines up with the bottom of the background.
            next.getPosition().set(0, bottomOfBg - nextStyle.bottom, 0);
         }
      }
   }
   
   @Override
   protected void update(int elapsed)
   {
      super.update(elapsed);

      // Update text
      LevelProgress progress = owner.getProgress();
      Widget             current = getContent();
      TextNode             timer = (TextNode)current.getChild(1);
      TextNode             next = (TextNode)current.getChild(2);

      timerText.setLength(0);
      // Update timer label
      int		index = progress.getIndex();
      // Changes the frame only when the level index has moved on.
      if (timer.getFrame() != label.frameFor(index))
      {
    	  timer.setFrame(label.frameFor(index));
      }
      // Once the index reaches the count the buffer stays empty, so the text is cleared.
      if (index < progress.getCount())
      {
        // Add time remaining
        int         time = progress.getRemaining();
        int   			minutes;
        int   			seconds;

        // A remaining time of Integer.MIN_VALUE is shown as 0:00.
        if (time == Integer.MIN_VALUE)
        {
          minutes = seconds = 0;
        }
        else
        {
          // The remaining time is in milliseconds: 125000 gives 125 seconds, which is 2 minutes
          // and 5 seconds, shown as "Next: 2:05".
          seconds = time / 1000;
          minutes = seconds / 60;
          seconds = seconds % 60;
        }
        timerText.append("Next: ");
        timerText.append(minutes);
        timerText.append(':');
        // Pads the seconds to two digits, so 5 becomes "05".
        if (seconds < 10)
        {
           timerText.append('0');
        }
        timerText.append(seconds);
      }
	  next.setText(timerText);
   }

}
