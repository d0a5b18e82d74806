/*
 * Holder for a panel group whose child 0 is a background label and child 1 a black label in font
 * 12. adjustBounds reports a width from the wider child, capped at 90% of the parent width,
 * centred on zero with zero height. onLayout shrinks the background to fit and places the label
 * using the background height.
 */
package com.galnerio.pop.app;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ai.a.ValueText;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.ak.a.a.VisualHolder;
import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.w.EnvironmentStore;

public class PanelNode extends VisualHolder {

	public PanelNode(PopScreen screen, int type, int id)
	{
		super(screen, type, id);
		setFlags(2, 4);
	}

	/**
	 * The panel is returned, not attached. setLabel, adjustBounds and onLayout read children 0 and
	 * 1 of getVisual(), so the visual must be laid out like this panel.
	 */
	public NodeBase createPanel() {

		ScreenResources resources = getScreenResources();
		NodeBase panel = resources.createGroupNode(2);
		TextLabelNode background = resources.createTextLabel();
		TextLabelNode label = resources.createTextLabel();
		background.setGroupFlag(3, 16);
		label.setFont(resources.getFont(12));

		EnvironmentStore colors = resources.getSettings();

		label.setColor(0, colors.getInt("colorBlack"));

		panel.setFlags(2, 128);
		panel.setChild(0, background);
		panel.setChild(1, label);

		return panel;
	}

	public void setLabel(ValueText text) {
		TextLabelNode label = (TextLabelNode) getVisual().getChild(1);
		label.setSource(text);
	}

	@Override
	protected NodeBounds adjustBounds(NodeBounds parentBounds, NodeBounds result)
	{
		NodeBase panel = getVisual();
		NodeBase background = panel.getChild(0);
		NodeBase label = panel.getChild(1);

		NodeBounds backgroundBounds = background.getBounds();
		NodeBounds labelBounds = label.getBounds();

		// Example: background 120, label 80, parent 100 give a cap of 90, so minX is -45 and maxX
		// is 45.
		float width = 0.0F;
		if (backgroundBounds != null) {
			width = Math.max(width, backgroundBounds.getWidth());
		}
		if (labelBounds != null) {
			width = Math.max(width, labelBounds.getWidth());
		}

		float maxWidth = getScaledWidth(parentBounds);

		if (width > maxWidth) {
			width = maxWidth;
		}

		width /= 2.0F;
		result.minX = (-width);
		result.maxX = width;
		result.minY = 0.0F;
		result.maxY = 0.0F;
		result.minZ = parentBounds.minZ;
		result.maxZ = parentBounds.maxZ;

		return result;
	}

	@Override
	protected void onLayout(NodeBounds bounds)
	{
		NodeBase panel = getVisual();
		NodeBase background = panel.getChild(0);
		NodeBase label = panel.getChild(1);

		NodeBounds backgroundBounds = background.getBounds();
		NodeBounds labelBounds = label.getBounds();

		// Label bounds are read with no null check here, so the label must have bounds before
		// layout.
		float labelY = 0.5F * -labelBounds.minY;

		if (backgroundBounds != null) {
			float width = bounds.getWidth();
			float backgroundWidth = backgroundBounds.getWidth();

			float scale;
			// Example: a background of width 200 in bounds of 150 scales by 0.75; with background
			// maxY 40, the label moves a further 30.
			if (backgroundWidth > width) {
				scale = width / backgroundWidth;
				background.getTransform().setScale(scale, scale, 1.0F);
			} else {
				scale = 1.0F;
			}
			labelY += scale * backgroundBounds.maxY;
		}
		label.getTransform().setPosition(1, labelY);

		// Refreshed and remeasured after the transforms change so the panel's bounds match them.
		panel.refresh();
		panel.measure();
	}

	private float getScaledWidth(NodeBounds bounds) {
		return bounds.getWidth() * 0.9F;
	}

}
