/*
 * Builds a backdrop node with four child slots: 0 holds a group of two rects, 1 a list of text
 * lines, 2 a subtitle label, and 3 a title group that can also hold a glow sprite. The render
 * methods fill these slots from ValueText inputs. They reuse label nodes made in the constructor
 * and reconfigure a label only when its source object changes. Flags passed to render choose a
 * pulsing subtitle on each tick, a glow beside the title, and an alternate tint. onLayout splits
 * the bounds at getY(0.25F), fits the two rects to the two parts, and centres and shrinks the
 * labels.
 */
package com.galnerio.pop.app;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.b.NodeStacker;
import com.nornetor.c.ai.a.ValueText;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.engine.util.IntList;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.c.n.Tintable;
import com.nornetor.c.n.b.FontStyle;
import com.nornetor.c.n.c.RectNode;
import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.q.a.NodeFitter;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.c.Rect;
import com.nornetor.c.q.g.NodeTransform;
import com.nornetor.c.q.h.Axis;
import com.nornetor.c.w.EnvironmentStore;

public class BackdropNode extends NodeBase {

	public BackdropNode(ScreenResources resources, int type, int id) {
		super(resources, type, id);

		setFlags(2, 4);
		// Four child slots are reserved: 0, 1 and 3 are filled here, and slot 2 is filled the
		// first time a subtitle is rendered.
		setChildCapacity(4, true);

		EnvironmentStore colors = resources.getSettings();

		RectNode background = resources.createRectNode();
		RectNode overlay = resources.createRectNode();

		background.setColor(0, -1);
		overlay.setColor(0, colors.getInt("colorOverlay"));

		NodeBase backgroundGroup = resources.createGroupNode(2);
		backgroundGroup.addChild(background);
		backgroundGroup.addChild(overlay);
		backgroundGroup.setFlags(2, 16);
		setChild(0, backgroundGroup);

		this.blackColor = colors.getInt("colorBlack");
		// One black label for each entry reported by overlayNodes.getCapacity(); updateNodeList takes line
		// nodes from this pool by index.
		int count = this.overlayNodes.getCapacity();
		for (int index = 0; index < count; index++) {
			TextLabelNode label = resources.createTextLabel();
			label.setGroupFlag(3, 16);
			label.setColor(0, this.blackColor);
			this.overlayNodes.add(label);
		}

		// Slot 1 starts empty; updateNodeList adds labels from overlayNodes to it, and render
		// stacks them.
		NodeBase listGroup = resources.createListGroup(0, 2, true);
		listGroup.setFlags(2, 128);
		setChild(1, listGroup);

		// topBorder is not attached here; updateNodeSlot puts it into slot 2 the first time render
		// gets a subtitle.
		this.topBorder = resources.createTextLabel();
		this.topBorder.setGroupFlag(3, 16);

		// topOverlay becomes child 0 of the slot 3 group the first time render gets a title.
		this.topOverlay = resources.createTextLabel();
		this.topOverlay.setGroupFlag(3, 16);
		this.topOverlay.setColor(0, colors.getInt("colorOverlayTop"));

		NodeBase topGroup = resources.createGroupNode(2);
		topGroup.setFlags(2, 128);
		setChild(3, topGroup);

		// refreshOverlayColor tints the first rect of the slot 0 group, so the -1 colour set on
		// background above is replaced right away.
		refreshOverlayColor();
	}

	/**
	 * Screen resources must be a PopScreen, or this cast fails.
	 */
	protected final PopScreen getOwner() {
		return (PopScreen) getScreenResources();
	}

	/**
	 * A null lines list removes every list label, while a null subtitle or title leaves that slot
	 * as it was. lineFlags needs an entry for each line, and null lineColors makes every line
	 * black.
	 */
	public void render(
			ObjectList lines,
			IntList lineFlags,
			IntList lineColors,
			ValueText subtitle,
			int subtitleFlags,
			ValueText title,
			int titleFlags,
			int flags
			) {

		// 7340032 is 1048576 + 2097152 + 4194304, the three flags this class tests with hasFlag(); they
		// go through clearFlags() before setFlags(flags) runs.
		clearFlags(7340032);
		setFlags(flags);
		PopScreen owner = getOwner();
		FontStyle font = owner.getFont(4);
		updateNodeList(1, this.overlayNodes, lines, lineFlags, lineColors, font);

		if (lines != null) {
			NodeBase listGroup = getChild(1);
			// Measured just before stacking, after updateNodeList may have added or removed
			// children.
			listGroup.measure();
			NodeStacker.stack(listGroup.getChildren(), Axis.Axis,
					0, Float.NEGATIVE_INFINITY, font.charWidth(' ') * 2.0F, 36, Float.NEGATIVE_INFINITY);
		}

		if (subtitle != null) {
			updateNodeSlot(this.topBorder, 2, subtitle, subtitleFlags, 2);
		}

		if (title != null) {
			NodeBase topGroup = this.getChild(3);
			TextLabelNode titleNode = (TextLabelNode) topGroup.getChild(0);
			if (titleNode == null) {
				topGroup.setChild(0, titleNode = this.topOverlay);
			}

			// The check is by identity, so passing the same ValueText again keeps the label's
			// layout, while setValue below runs on every call.
			if (titleNode.getSource() != title) {
				titleNode.configure(title, owner.getFont(4), 12);
			}

			titleNode.setValue(titleFlags);

			if (hasFlag(2097152)) {
				titleNode.measure();
				// Sprite 1506 at scale 0.7 is created once, on the first glow render, and then
				// reused.
				if (this.glowNode == null) {
					this.glowNode = this.createShadowNode(1506, 0.7F);
				}
				NodeBase glow = this.glowNode;

				NodeBounds titleBounds = titleNode.getBounds();
				NodeBounds glowBounds = glow.getBounds();

				// The title moves right by shift and the glow's left edge lands at titleMinX -
				// shift, so together they span titleMinX - shift to titleMaxX + shift. Example:
				// glow width 40 and minX -20, title -50..50: shift 27, glowX -57, glow -77..-37,
				// title -23..77.
				float shift = glowBounds.getWidth() * 1.35F / 2.0F;
				titleNode.getTransform().set(shift, 0.0F, 0.0F);

				NodeTransform glowTransform = glow.getTransform();
				float glowX = titleBounds.minX - glowBounds.minX - shift;
				float centerY = titleBounds.getCenterY();
				glowTransform.set(glowX, centerY + (titleBounds.getHeight() - glowBounds.getHeight()) * 0.25F, 0.0F);

				if (topGroup.getChild(1) == null) {
					topGroup.setChild(1, glow);
				}

			} else {
				titleNode.getTransform().set(0.0F, 0.0F, 0.0F);
				topGroup.setChild(1, (NodeBase) null);
			}
		}

		// Runs after setFlags, so the tint follows the alternate-colour flag of this call.
		this.refreshOverlayColor();
	}

	/**
	 * The two pending lists are cleared and refilled on each call, so they hold at most one line.
	 * Colours are passed as null, so that line is black.
	 */
	public final void renderWithOverlays(ValueText line, int lineFlags, ValueText subtitle, int subtitleFlags, ValueText title, int titleFlags, int flags) {
		this.pendingNodes.clear();
		this.pendingOffsets.clear();

		if (line != null) {
			this.pendingNodes.add(line);
			this.pendingOffsets.add(lineFlags);
		}

		this.render(this.pendingNodes, this.pendingOffsets, null, subtitle, subtitleFlags, title, titleFlags, flags);
	}

	public final void renderBlocks(ValueText line, ValueText subtitle, ValueText title, int flags) {
		this.renderWithOverlays(line, 0, subtitle, 0, title, 0, flags);
	}

	public final void renderSimple(ValueText line, ValueText subtitle, ValueText title) {
		renderBlocks(line, subtitle, title, 0);
	}

	/**
	 * When the slot is empty, the given node goes into it. When the slot is filled, its current
	 * child is reconfigured, which may not be the node passed in.
	 */
	private void updateNodeSlot(TextLabelNode node, int slot, ValueText text, int textFlags, int fontId) {

		TextLabelNode current = (TextLabelNode) this.getChild(slot);

		if (current == null) {
			current = node;
			this.setChild(slot, current);
		}

		if (current.getSource() != text) {
			current.configure(text, getOwner().getFont(fontId), 36);
		}
		current.setValue(textFlags);
	}

	/**
	 * Children at existing indexes are reused, and missing ones take the label at the same index
	 * of pool. Extra children are removed from the end backward so lower indexes stay valid.
	 * Example: 3 existing and 1 text removes index 2, then index 1.
	 */
	private void updateNodeList(int slot, ObjectList pool, ObjectList texts, IntList flags, IntList colors, FontStyle font) {

		PopScreen owner = getOwner();
		NodeBase group = this.getChild(slot);
		int existing = group.getChildCount();

		int count = texts != null ? texts.size() : 0;

		for (int index = 0; index < count; index++) {
			TextLabelNode node;
			if (index < existing) {
				node = (TextLabelNode) group.getChild(index);
			} else {
				node = null;
			}

			if (node == null) {
				node = (TextLabelNode) pool.get(index);
				group.addChild(node);
			}

			ValueText text = (ValueText) texts.get(index);
			if (node.getSource() != text) {
				node.configure(text, owner.getFont(4), 36);
			}
			node.setValue(flags.get(index));
			if (colors != null) {
				node.setColor(0, colors.get(index));
			} else {
				node.setColor(0, this.blackColor);
			}
		}

		for (int index = existing - 1; index >= count; index--) {
			group.removeChildAt(index);
		}
	}

	/**
	 * Flag 4194304 picks colorOverlayTopAlternate, otherwise colorOverlayTop.
	 */
	protected void refreshOverlayColor() {
		Tintable overlay = (Tintable) this.getChild(0).getChild(0);
		overlay.setColor(0, hasFlag(4194304) ? this.getScreenResources().getSettings().getInt("colorOverlayTopAlternate") : this.getScreenResources().getSettings().getInt("colorOverlayTop"));
	}

	/**
	 * The sprite is sized at the screen scale times scale and wrapped in a measured group, so
	 * render can read its bounds at once.
	 */
	protected NodeBase createShadowNode(int spriteId, float scale) {
		PopScreen owner = (PopScreen) getScreenResources();
		NodeBase sprite = (NodeBase) owner.getBoard().instantiate(spriteId);
		NodeBase holder = owner.createGroupNode(1);
		owner.layoutSprite(sprite, owner.getScale() * scale);
		holder.setFlags(2, 128);
		holder.addChild(sprite);
		holder.measure();

		return holder;
	}

	@Override
	protected NodeBounds adjustBounds(NodeBounds parentBounds, NodeBounds result) {
		// The 0.825 fraction matches the baseHeight factor TitleScene.buildTitle uses.
		result.setPartOf(parentBounds, 0.0F, 0.825F, 0.0F, 1.0F, 1.0F, 1.0F);
		return result;
	}

	@Override
	protected void onLayout(NodeBounds bounds) {

		NodeBase backgroundGroup = getChild(0);
		NodeBounds backgroundBounds = backgroundGroup.getBounds();

		NodeBase background = backgroundGroup.getChild(0);
		NodeBase overlay = backgroundGroup.getChild(1);

		NodeBase listGroup = getChild(1);

		// The background fills the bounds down to split and the overlay fills the rest. Keep the
		// obtain() and release() calls paired around every use of rect.
		float split = bounds.getY(0.25F);
		Rect rect = Rect.obtain();
		rect.set(bounds.minX, bounds.minY, bounds.maxX, split);
		NodeFitter.fitToRect(background, rect);

		if (listGroup != null) {
			listGroup.getTransform().set(rect.getX(0.5F), rect.getY(0.5F), 0.0F);
		}

		rect.set(bounds.minX, split, bounds.maxX, bounds.maxY);
		NodeFitter.fitToRect(overlay, rect);

		Rect.release();

		NodeBase subtitleNode = getChild(2);
		NodeBase titleGroup = getChild(3);

		float centerX = bounds.getCenterX();
		// Label centres use fractions of backgroundBounds: 0.35*0.75+0.25 = 0.5125 for the
		// subtitle and 0.55*0.75+0.25 = 0.6625 for the title group.
		float maxWidth = backgroundBounds.getWidth() * 0.9F;
		layoutNode(subtitleNode, centerX, backgroundBounds.getY(0.35F * 0.75F + 0.25F), maxWidth);
		layoutNode(titleGroup, centerX, backgroundBounds.getY(0.55F * 0.75F + 0.25F), maxWidth);

	}

	/**
	 * Does nothing when node or its bounds are null. A wider node is scaled evenly to maxWidth,
	 * for example width 200 with max 90 gives 0.45, and a narrower one is reset to scale 1.
	 */
	private void layoutNode(NodeBase node, float centerX, float centerY, float maxWidth) {

		if (node != null) {
			NodeTransform transform = node.getTransform();
			NodeBounds nodeBounds = node.getBounds();

			if (nodeBounds != null) {

				float width = nodeBounds.getWidth();
				transform.set(centerX, centerY, 0.0F);

				if (width > maxWidth) {
					transform.setScale(maxWidth / width, maxWidth / width, 1.0F);
				} else {
					transform.setScale(1.0F);
				}
			}
		}
	}

	@Override
	protected void onTick(int delta) {
		super.onTick(delta);

		Tintable subtitleNode = (Tintable) getChild(2);

		if (subtitleNode != null) {
			// The pulse runs only while flag 1048576, set through render, is on.
			if (hasFlag(1048576)) {
				ScreenResources resources = getScreenResources();
				int overlayColor = resources.getSettings().getInt("colorOverlay");
				ScreenHelper.applyPulseTint(subtitleNode, getClock(), -1, overlayColor);
			}
		}

	}

	/**
	 * Created on the first glow render and kept for later calls.
	 */
	private NodeBase glowNode;
	/**
	 * pendingOffsets and pendingNodes are scratch lists refilled by renderWithOverlays.
	 */
	private IntList pendingOffsets = new IntList(2, 4);
	private ObjectList pendingNodes = new ObjectList(2, 4);
	private TextLabelNode topBorder;
	private TextLabelNode topOverlay;
	private int blackColor;

	/**
	 * Pool of black labels filled in the constructor; updateNodeList takes entries by index.
	 */
	private ObjectList overlayNodes = new ObjectList(2, 4);

}
