/*
 * Holds one model with its size, offset, bounds and enabled flag, and copies itself through the
 * copy constructor. That constructor passes the model through copy() and the offset and bounds
 * through Vector.copyOf.
 */
package com.nornetor.core.level.sprite;

import com.nornetor.core.math.geom.Model;
import com.nornetor.core.math.geom.Vector;
import com.nornetor.core.util.Copyable;

/**
 * An attachment in a sprite.
 */
public class SpriteAttachment implements Copyable {

   /**
    * The only constructor takes a source, so a new attachment comes from an existing one; src and
    * its model must be non-null.
    */
   protected SpriteAttachment(SpriteAttachment src) {
      model = (Model) src.model.copy();

      width = src.width;
      height = src.height;
      depth = src.depth;
      offset = Vector.copyOf(src.offset);
      bounds = Vector.copyOf(src.bounds);
      enabled = src.enabled;
   }

   @Override
   public Object copy() {
      return new SpriteAttachment(this);
   }

   public final Model getModel() {
      return model;
   }

   private final Model model;
   private final float width, height, depth;
   private final Vector offset, bounds;
   private boolean enabled;
}
