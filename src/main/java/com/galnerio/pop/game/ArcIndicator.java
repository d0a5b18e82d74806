/*
 * Draws a circular progress arc for the current CardModel round. createIndicator builds the visual
 * as a group of a dark frame node followed by a mesh, and the constructor keeps the sprite frame
 * set used for sizing. On each tick fillAmount follows the share of the round's time already used,
 * and drawArc refills the mesh with slices over the unfilled rest, starting at the top and turning
 * the way mode selects.
 */
package com.galnerio.pop.game;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.n.c.FrameNode;
import com.nornetor.c.n.c.FrameSet;
import com.nornetor.c.n.c.MeshNode;
import com.nornetor.c.n.c.ObjectSpec;
import com.nornetor.c.n.c.RegionGrid;
import com.nornetor.c.q.SeededRandom;

public class ArcIndicator extends CardView {

	private float fillAmount;
	private int mode = 0;
	private final FrameSet layout;

	public ArcIndicator(GameBoard gb, int id, int mh, NodeBase content, FrameSet layout) {
		super(gb, id, mh, content);
		
		this.layout = layout;
	}

	
	public static NodeBase createIndicator(GameBoard gb, ObjectSpec spec) {
		FrameNode ind;
		MeshNode stroke;
		NodeBase parent;
		
		ind = gb.createFrameNode(spec, 1.0f);
		ind.setColor(0, gb.getTheme().getInt("colorDark"));
		
		// The stroke must be added second, because drawArc rebuilds child 1 of getVisualNode().
		stroke = gb.createMeshNode(520);
		parent = gb.createGroup(2);
		
		stroke.setMaterial(spec.getMaterial(), 0, 0);
		stroke.ensureCapacity(32);

		parent.addChild(ind);
		parent.addChild(stroke);
		
		
		return parent;
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}

	public final int getMode() {
		return mode;
	}


	/**
	 * The value goes through SeededRandom.clamp with bounds 0 and 1 before it is stored.
	 */
	public void setFillAmount(float fillAmount) {
		this.fillAmount = SeededRandom.clamp(fillAmount, 0.0f, 1.0f);
	}

	
	public final float getFillAmount() {
		return fillAmount;
	}
	
	@Override
	protected void onTick(int deltaTime) {
		super.onTick(deltaTime);
		CardModel round = getRound();
		int state = round.getState();
		
		int remaining = round.getRemaining();
		// Example: an initial value of 4000 with 3000 remaining gives a fill of 0.25. Outside
		// state 100 the fill keeps whatever was last set, such as CardModel's animation, unless
		// the time has run out.
		if (state == 100 || remaining == 0) {
			float alpha = 1 - ((float) remaining / round.getInitialValue());
			setFillAmount(alpha);
		}
		
		drawArc();
	}
	
	private void drawArc() {
		// rebuild the arc as a fan of slices covering the unfilled part
		MeshNode bg = (MeshNode) getVisualNode().getChild(1);
		
		RegionGrid vo = layout.getTextureRegion();
		RegionGrid vc = layout.getPixelRegion();
		float sz = layout.getScale();
		
		float w = vc.getFrameWidth()/2 * sz;
		float h = vc.getFrameHeight()/2 * sz;
		float dw = w - 0;
		float dh = h - 0;
		
		float frameX = vo.getFrameX(0);
		float frameY = vo.getFrameY(0);
		float right = vo.getFrameX(0) + vo.getFrameWidth();
		float bot = vo.getFrameY(0) + vo.getFrameHeight();
		
		float xc = (frameX + right) / 2;
		float yc = (frameY + bot) / 2;
		
		float dx = right - xc;
		float dy = bot - yc;
		
		// A fill of 0.25 gives a sweep of 1.5π, which the π/16 slices cover in 24 quads; a fill of
		// 1 gives a sweep of 0 and no quads.
		float sweep = 2 * 3.1415927f * (1 - fillAmount);
		
		final float SLICER = 3.1415927f / 16;
		
		float angle = 0, end;
		float angleM;
		
		bg.clearQuads();
		
		while (angle < sweep) {
			end = angle + SLICER;
			if (end > sweep) {
				end = sweep;
			}
			
			// Mode 0 runs the angle upward from π/2 and mode 1 runs it downward, so both start at
			// the top.
			angleM = CardModel.computeAngle(angle, mode);
			float endM = CardModel.computeAngle(end, mode);
			
			float c0 = (float) Math.cos(angleM);
			float s0 = (float) Math.sin(angleM);
			float c1 = (float) Math.cos(endM);
			float s1 = (float) Math.sin(endM);
			
			// Points 0 and 1 scale the pixel frame's half-size around the origin; points 2 and 3
			// scale the texture region's half-extent around its centre.
			float x0 = 0 + c0 * dw;
			float y0 = 0 + s0 * dh;
			float x1 = 0 + c1 * dw;
			float y1 = 0 + s1 * dh;
			float x2 = xc + c0 * dx;
			float y2 = yc + s0 * dy;
			float x3 = xc + c1 * dx;
			float y3 = yc + s1 * dy;
			
			
			// Mode 1 lists the end edge before the start edge to match its reversed angle
			// direction.
			if (mode == 0) {
				
				bg.addQuad(0, 0, xc, yc, x0, y0, x2, y2, x1, y1, x3, y3);
			} else {															
				bg.addQuad(0, 0, xc, yc, x1, y1, x3, y3, x0, y0, x2, y2);
			}
			
			angle = end;
		}
		 
	}
	
	
}
