// Stand-in for the engine's sprite group: a node of child slots that can stack its children or fill an area.
package com.nornetor.engine.scene.group;

import com.nornetor.c.ab.b.NodeStacker;
import com.nornetor.c.q.a.NodeFitter;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.c.Rect;
import com.nornetor.c.q.h.Axis;
import com.nornetor.engine.gfx.sprite.RectSprite;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.scene.Sprite;

/**
 * With setLayout (setSpacing) the children are stacked along the axis at layout; with setArea the group's
 * bounds are that part of the area it sits in and each child is fitted to them.
 */
public class SpriteGroup extends SceneNode implements StackGroup, PanelGroup {
	private boolean stacked;
	private float gap;
	private int align;
	private float[] area;

	public SpriteGroup(Object host, int type, int id, int count) {
		super(host, type, id);
		setChildCapacity(count, false);
	}

	@Override
	public void configure(int count, boolean keep) {
		setChildCapacity(count, keep);
	}

	@Override
	public void setLayout(int axis, float gap, int align) {
		stacked = true;
		this.gap = gap;
		this.align = align;
		setDirty(true);
	}

	public void setSpacing(int axis, float gap, int align) {
		setLayout(axis, gap, align);
	}

	@Override
	public void push(Sprite sprite) {
		add(sprite);
	}

	@Override
	public void setArea(float x0, float y0, float z0, float x1, float y1, float z1) {
		area = new float[] { x0, y0, z0, x1, y1, z1 };
		setDirty(true);
	}

	@Override
	public void add(RectSprite rect) {
		add((Sprite) rect);
	}

	@Override
	protected NodeBounds adjustBounds(NodeBounds parentArea, NodeBounds modified) {
		if (area != null)
			modified.setPartOf(parentArea, area[0], area[1], area[2], area[3], area[4], area[5]);
		return modified;
	}

	@Override
	protected void onLayout(NodeBounds bounds) {
		super.onLayout(bounds);
		if (stacked)
			NodeStacker.stack(getChildren(), Axis.Axis, 0, Float.NEGATIVE_INFINITY, gap, align,
					Float.NEGATIVE_INFINITY);
		if (area != null && bounds != null) {
			Rect rect = Rect.obtain();
			rect.set(bounds.minX, bounds.minY, bounds.maxX, bounds.maxY);
			for (int i = 0; i < getCapacity(); i++)
				if (rawChild(i) != null)
					NodeFitter.fitToRect(rawChild(i), rect);
			Rect.release();
		}
	}
}
