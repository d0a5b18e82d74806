package com.galnerio.pop.app;

import com.nornetor.c.ab.f;
import com.nornetor.c.ai.a.a;
import com.nornetor.c.ak.a.r;
import com.nornetor.c.d.h;
import com.nornetor.c.d.i;
import com.nornetor.c.n.c.u;
import com.nornetor.c.n.c.x;
import com.nornetor.c.n.k;
import com.nornetor.c.q.c.b;

/**
 * Children: 0 the background group (background, then overlay), 1 the line list, 2 the subtitle
 * node, 3 the title group (title, then optional glow).
 */
public class BackdropNode extends f {

	public BackdropNode(r resources, int type, int id) {
		super(resources, type, id);

		g(2, 4);
		c(4, true);

		com.nornetor.c.w.c colors = resources.t();

		u background = resources.o();
		u overlay = resources.o();

		background.b_(0, -1);
		overlay.b_(0, colors.h("colorOverlay"));

		f backgroundGroup = resources.l(2);
		backgroundGroup.f(background);
		backgroundGroup.f(overlay);
		backgroundGroup.g(2, 16);
		a(0, backgroundGroup);

		this.blackColor = colors.h("colorBlack");
		// One black label for each entry reported by overlayNodes.i(); updateNodeList takes line
		// nodes from this pool by index.
		int count = this.overlayNodes.i();
		for (int index = 0; index < count; index++) {
			x label = resources.p();
			label.h(3, 16);
			label.b_(0, this.blackColor);
			this.overlayNodes.a(label);
		}

		f listGroup = resources.a(0, 2, true);
		listGroup.g(2, 128);
		a(1, listGroup);

		this.topBorder = resources.p();
		this.topBorder.h(3, 16);

		this.topOverlay = resources.p();
		this.topOverlay.h(3, 16);
		this.topOverlay.b_(0, colors.h("colorOverlayTop"));

		f topGroup = resources.l(2);
		topGroup.g(2, 128);
		a(3, topGroup);

		// Applied once here so the overlay colour follows the flags before the first render.
		refreshOverlayColor();
	}

	protected final PopScreen getOwner() {
		return (PopScreen) o_();
	}

	public void render(
			i lines,
			h lineFlags,
			h lineColors,
			a subtitle,
			int subtitleFlags,
			a title,
			int titleFlags,
			int flags
			) {

		// 7340032 is 1048576 + 2097152 + 4194304, the three flags this class tests with t(); they
		// go through q() before p(flags) runs.
		q(7340032);
		p(flags);
		PopScreen owner = getOwner();
		com.nornetor.c.n.b.c font = owner.a(4);
		// Also runs when lines is null, which removes every existing line node.
		updateNodeList(1, this.overlayNodes, lines, lineFlags, lineColors, font);

		if (lines != null) {
			f listGroup = z(1);
			listGroup.n_();
			com.nornetor.c.ab.b.f.a(listGroup.ar(), com.nornetor.c.q.h.d.d,
					0, Float.NEGATIVE_INFINITY, font.a(' ') * 2.0F, 36, Float.NEGATIVE_INFINITY);
		}

		if (subtitle != null) {
			updateNodeSlot(this.topBorder, 2, subtitle, subtitleFlags, 2);
		}

		if (title != null) {
			f topGroup = this.z(3);
			x titleNode = (x) topGroup.z(0);
			if (titleNode == null) {
				topGroup.a(0, titleNode = this.topOverlay);
			}

			// A reference comparison: text is reassigned only when a different object is passed,
			// even if the content is equal.
			if (titleNode.d() != title) {
				titleNode.a(title, owner.a(4), 12);
			}

			titleNode.d_(titleFlags);

			// The glow shows only while flag 2097152 is set. It is created once and reused.
			if (t(2097152)) {
				titleNode.n_();
				if (this.glowNode == null) {
					this.glowNode = this.createShadowNode(1506, 0.7F);
				}
				f glow = this.glowNode;

				b titleBounds = titleNode.aa();
				b glowBounds = glow.aa();

				// The shift is 0.675 of the glow width; a width of 40 gives 27. The title moves
				// right by it and the glow is placed back by it.
				float shift = glowBounds.k() * 1.35F / 2.0F;
				titleNode.ay().a(shift, 0.0F, 0.0F);

				com.nornetor.c.q.g.a glowTransform = glow.ay();
				float glowX = titleBounds.e - glowBounds.e - shift;
				float centerY = titleBounds.c();
				glowTransform.a(glowX, centerY + (titleBounds.l() - glowBounds.l()) * 0.25F, 0.0F);

				if (topGroup.z(1) == null) {
					topGroup.a(1, glow);
				}

			} else {
				// Without the flag, the title offset is reset and slot 1 is cleared. glowNode is
				// kept for later reuse.
				titleNode.ay().a(0.0F, 0.0F, 0.0F);
				topGroup.a(1, (f) null);
			}
		}

		this.refreshOverlayColor();
	}

	public final void renderWithOverlays(a line, int lineFlags, a subtitle, int subtitleFlags, a title, int titleFlags, int flags) {
		// These lists are shared across calls and cleared first, so they hold at most one line. A
		// null colour list means the line is drawn in blackColor.
		this.pendingNodes.e();
		this.pendingOffsets.e();

		if (line != null) {
			this.pendingNodes.a(line);
			this.pendingOffsets.c(lineFlags);
		}

		this.render(this.pendingNodes, this.pendingOffsets, null, subtitle, subtitleFlags, title, titleFlags, flags);
	}

	public final void renderBlocks(a line, a subtitle, a title, int flags) {
		this.renderWithOverlays(line, 0, subtitle, 0, title, 0, flags);
	}

	public final void renderSimple(a line, a subtitle, a title) {
		renderBlocks(line, subtitle, title, 0);
	}

	private void updateNodeSlot(x node, int slot, a text, int textFlags, int fontId) {

		// A node already in the slot wins; the node argument only fills an empty slot.
		x current = (x) this.z(slot);

		if (current == null) {
			current = node;
			this.a(slot, current);
		}

		if (current.d() != text) {
			current.a(text, getOwner().a(fontId), 36);
		}
		current.d_(textFlags);
	}

	private void updateNodeList(int slot, i pool, i texts, h flags, h colors, com.nornetor.c.n.b.c font) {

		PopScreen owner = getOwner();
		f group = this.z(slot);
		int existing = group.as();

		// A null text list counts as zero lines.
		int count = texts != null ? texts.c() : 0;

		for (int index = 0; index < count; index++) {
			x node;
			if (index < existing) {
				node = (x) group.z(index);
			} else {
				node = null;
			}

			if (node == null) {
				// Line n always takes pool entry n, so there can be no more lines than the labels
				// made in the constructor.
				node = (x) pool.e(index);
				group.f(node);
			}

			a text = (a) texts.e(index);
			if (node.d() != text) {
				node.a(text, owner.a(4), 36);
			}
			node.d_(flags.e(index));
			if (colors != null) {
				node.b_(0, colors.e(index));
			} else {
				node.b_(0, this.blackColor);
			}
		}

		// Removes surplus nodes from the end backwards, so lower indices stay valid while
		// removing.
		for (int index = existing - 1; index >= count; index--) {
			group.x(index);
		}
	}

	protected void refreshOverlayColor() {
		k overlay = (k) this.z(0).z(0);
		// Flag 4194304 selects colorOverlayTopAlternate; otherwise colorOverlayTop is used.
		overlay.b_(0, t(4194304) ? this.o_().t().h("colorOverlayTopAlternate") : this.o_().t().h("colorOverlayTop"));
	}

	protected f createShadowNode(int spriteId, float scale) {
		PopScreen owner = (PopScreen) o_();
		f sprite = (f) owner.c().g(spriteId);
		f holder = owner.l(1);
		owner.layoutSprite(sprite, owner.getScale() * scale);
		holder.g(2, 128);
		holder.f(sprite);
		holder.n_();

		return holder;
	}

	@Override
	protected b a(b parentBounds, b result) {
		result.a(parentBounds, 0.0F, 0.825F, 0.0F, 1.0F, 1.0F, 1.0F);
		return result;
	}

	@Override
	protected void a(b bounds) {

		f backgroundGroup = z(0);
		b backgroundBounds = backgroundGroup.aa();

		f background = backgroundGroup.z(0);
		f overlay = backgroundGroup.z(1);

		f listGroup = z(1);

		// The background fills the bounds down to split and the overlay fills the rest. Keep the
		// h() and k() calls paired around every use of rect.
		float split = bounds.c(0.25F);
		com.nornetor.c.q.c.c rect = com.nornetor.c.q.c.c.h();
		rect.a(bounds.e, bounds.f, bounds.h, split);
		com.nornetor.c.q.a.d.a(background, rect);

		if (listGroup != null) {
			listGroup.ay().a(rect.a(0.5F), rect.b(0.5F), 0.0F);
		}

		rect.a(bounds.e, split, bounds.h, bounds.i);
		com.nornetor.c.q.a.d.a(overlay, rect);

		com.nornetor.c.q.c.c.k();

		f subtitleNode = z(2);
		f titleGroup = z(3);

		float centerX = bounds.b();
		float maxWidth = backgroundBounds.k() * 0.9F;
		// The fractions work out to 0.5125 and 0.6625: 0.35 and 0.55 mapped into the 0.25 to 1.0
		// range.
		layoutNode(subtitleNode, centerX, backgroundBounds.c(0.35F * 0.75F + 0.25F), maxWidth);
		layoutNode(titleGroup, centerX, backgroundBounds.c(0.55F * 0.75F + 0.25F), maxWidth);

	}

	private void layoutNode(f node, float centerX, float centerY, float maxWidth) {

		if (node != null) {
			com.nornetor.c.q.g.a transform = node.ay();
			b nodeBounds = node.aa();

			if (nodeBounds != null) {

				float width = nodeBounds.k();
				transform.a(centerX, centerY, 0.0F);

				// Wider nodes shrink evenly to fit: width 200 with maxWidth 150 scales by 0.75.
				// Narrower nodes are reset to scale 1.
				if (width > maxWidth) {
					transform.b(maxWidth / width, maxWidth / width, 1.0F);
				} else {
					transform.a(1.0F);
				}
			}
		}
	}

	@Override
	protected void m_(int delta) {
		super.m_(delta);

		k subtitleNode = (k) z(2);

		if (subtitleNode != null) {
			// The subtitle pulses between -1 and colorOverlay only while flag 1048576 is set.
			if (t(1048576)) {
				r resources = (r) F;
				int overlayColor = resources.t().h("colorOverlay");
				ScreenHelper.applyPulseTint(subtitleNode, al(), -1, overlayColor);
			}
		}

	}

	private f glowNode;
	private h pendingOffsets = new h(2, 4);
	private i pendingNodes = new i(2, 4);
	private x topBorder;
	private x topOverlay;
	private int blackColor;

	private i overlayNodes = new i(2, 4);

}
