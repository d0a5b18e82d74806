/*
 * Describes one named node of a sprite: its position, scale, origin, rotation, pivot, alpha, pose,
 * shape and array of attachments. Copies are built through the copy constructor.
 */
package com.nornetor.core.level.sprite;

import com.nornetor.core.math.geom.GeomUtil;
import com.nornetor.core.math.geom.Pose;
import com.nornetor.core.math.geom.Vector;
import com.nornetor.core.phys.shape.Shape;
import com.nornetor.core.res.Named;
import com.nornetor.core.util.CopyUtil;
import com.nornetor.core.util.Copyable;

import java.util.Hashtable;

/**
 * A node in a sprite.
 */
public class SpriteNode implements Named, Copyable {

   /**
    * The copy's name gets a _COPY suffix, the properties table is shared by reference, and the
    * children go into a new array filled by CopyUtil.copyArray. visible is not assigned here, so a
    * copy always starts visible.
    */
   public SpriteNode(SpriteNode src) {
      name = src.name + "_COPY";
      properties = src.properties;
      children = (SpriteAttachment[]) CopyUtil.copyArray(src.children, new SpriteAttachment[src.children.length]);
      pose = (Pose) GeomUtil.copyOf(src.pose);
      locked = src.locked;
      position = Vector.copyOf(src.position);
      scaleX = src.scaleX;
      scaleY = src.scaleY;
      origin = Vector.copyOf(src.origin);
      rotation = src.rotation;
      alpha = src.alpha;
      shape = (Shape) CopyUtil.copyOf(src.shape);
      pivot = Vector.copyOf(src.pivot);
   }

   @Override
   public Object copy() {
      return new SpriteNode(this);
   }

   @Override
   public final String getName() {
      return name;
   }

   /**
    * index must be from 0 to getChildCount() - 1, or the array access throws.
    */
   public final SpriteAttachment getChild(int index) {
      return children[index];
   }

   public final int getChildCount() {
      return children.length;
   }

   /**
    * Returns the field itself, so changes to the vector change this node's position.
    */
   public final Vector getPosition() {
      return position;
   }

   private float scaleX = 1, scaleY = 1;

   private boolean visible = true;
   private String name;
   private Hashtable properties;
   private final SpriteAttachment[] children;
   private Pose pose;
   private boolean locked;
   private final Vector position;
   private final Vector origin;
   private float rotation;
   private float alpha;
   private Shape shape;
   private Vector pivot;

   private static final float[] tmpPoint = new float[2];
}
