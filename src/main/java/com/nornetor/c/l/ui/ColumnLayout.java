/*
 * An animated counter that stacks up to four text rows from top to bottom, one for each non-null
 * cell style, and animates the value shown in the second row. Row i goes into child slot i, and
 * layout places each present row below the one before it, offset by that row's height.
 */
package com.nornetor.c.l.ui;

import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.render.RenderHost;
import com.nornetor.engine.render.node.TextNode;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.widget.Widget;

public class ColumnLayout extends AnimatedCounterBase
{
   private int          spacing = 2;
   private final CellStyle firstRow;
   private final CellStyle secondRow;
   private final CellStyle thirdRow;
   private final CellStyle     fourthRow;
   
   public ColumnLayout(
      RenderHost            parent,
      int            width,
      int            height,
      int            speed,
      CellStyle      cellRow1,
      CellStyle      cellRow2,
      CellStyle      cellRow3,
      CellStyle          cellRow4)
   {
      super(parent, width, height, speed);
      setFlag(4, false);
      setProperty(2, 128);
      firstRow = cellRow1;
      secondRow = cellRow2;
      thirdRow = cellRow3;
      fourthRow = cellRow4;
      // A null style leaves its slot empty. layout skips slots 0, 2 and 3 when they are empty but
      // always uses slot 1, so cellRow2 must be given.
      CellStyle[] rows = {firstRow, secondRow, thirdRow, fourthRow};
      for (int i = 0; i < rows.length; i++)
      {
         if (rows[i] != null)
         {
            TextNode row = parent.createText();
            row.configure(null, rows[i], 36);
            setChild(i, row);
         }
      }
   }

   public void setSpacing(int value)
   {
      spacing = value;
   }

   @Override
   protected TextNode getDisplay()
   {
      return (TextNode)getChild(1);
   }

   @Override
   protected void layout(Bounds prev)
   {
      Widget   row1 = getChild(0);
      Widget   row2 = getChild(1);
      Widget   row3 = getChild(2);
      Widget   row4 = getChild(3);
      // For example, rows with heights 20, 30 and 10 place rows 1 to 4 at y 0, 20, 50 and 60.
      float      yPos = 0;

      if (row1 != null)
      {
         row1.getPosition().set(0, yPos, 0);
         yPos += row1.getBounds().getHeight();
      }
      row2.getPosition().set(0, yPos, 0);
      yPos += row2.getBounds().getHeight();
      if (row3 != null)
      {
         row3.getPosition().set(0, yPos, 0);
         yPos += row3.getBounds().getHeight();
      }
      if (row4 != null)
      {
         row4.getPosition().set(0, yPos, 0);
      }
   }
}
