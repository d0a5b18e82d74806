/*
 * Dialog that shows card groups as rows with a label beside each. create builds the card values
 * from the shared deck profile. buildLayout puts two heading labels above one row of scaled
 * counter-card sprites per group, then adds a separator and a notes section. layoutCards stacks
 * the children of the root view's first content node top to bottom and scales that group to fit
 * the container.
 */
package com.galnerio.blackjack.ui;

import com.galnerio.pop.app.PopScreen;
import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.level.CounterCard;
import com.galnerio.pop.game.level.GameAssets;
import com.nornetor.core.app.ActionHandler;
import com.nornetor.core.app.Layer;
import com.nornetor.core.app.window.BoardWindow;
import com.nornetor.core.app.window.DialogWindow;
import com.nornetor.core.geom.box.BoundingBox;
import com.nornetor.core.geom.transform.MatrixStack;
import com.nornetor.c.l.poker.CardDeck;
import com.nornetor.core.panel.layout.Panel;
import com.nornetor.core.panel.layout.PanelSpec;
import com.nornetor.core.scene.Node;
import com.nornetor.core.scene.widget.RowLayout;
import com.nornetor.core.scene.widget.Separator;
import com.nornetor.core.text.StringTable;
import com.nornetor.core.text.TextIds;
import com.nornetor.core.ui.font.Font;
import com.nornetor.core.ui.text.Label;
import com.nornetor.core.ui.text.TextBlock;

public class BlackjackTable extends DialogWindow {

	protected BlackjackTable(ActionHandler handler, int actorId, int flags,
		Layer layer, int[][] slots, float scale0)
	{
		super(handler, actorId, flags, layer);
		
		// cardSlots holds one array per row, and each int is a card value from the deck profile.
		cardSlots = slots;
		scale = scale0;
	}

	public static BlackjackTable create(ActionHandler handler, int actorId, int flags, Layer layer)
	{
		CardDeck profile = GameAssets.getProfile();
		// Two rows: one card from combine(0, 0), then three from combine(3, 12), (2, 11) and (1,
		// 10). The outer length sets how many rows buildLayout makes.
		int[][] slots = new int[][]{
			{profile.combine(0, 0)},
			{profile.combine(3, 12), profile.combine(2, 11), profile.combine(1, 10)}
		};
		return new BlackjackTable(handler, actorId, flags,
			layer, slots, 1.0f);
	}

	@Override
	protected Node buildLayout()
	{
		PopScreen screen = (PopScreen)getScreen();
		Panel gate = (Panel)screen.createPanel(511, 1);
		Node layout = screen.createColumn(100, true);
		StringTable strings = screen.getStrings();
		GameBoard board = (GameBoard)((BoardWindow)getParentWindow()).getBoard();
		float scale1 = screen.getScale();
		// Horizontal gap that grows with the screen scale; at scale 1 it is 15.36.
		float hPadding = 15.36f * scale1;
		
		setTitle(gate, screen.getText(1751477360));
		gate.setFlags(2097152);

		Node row;
		Label labeledItem;
		Font font;

		Label holder = screen.createLabel();
		// Three fonts of the same typeface are loaded at sizes 81.92, 122.88 and 92.16, each
		// prepared right after loading. The last one is reused for every row label and for the
		// separator height.
		font = getHandler().getFonts().loadFont(screen.getTypeface(1).getName(), -3, 81.92f);
		font.prepare();
		holder.setText(screen.formatText(strings.getString(1752200293)), font, 36);
		layout.append(holder);

		holder = screen.createLabel();
		font = getHandler().getFonts().loadFont(screen.getTypeface(1).getName(), -3, 122.88f);
		font.prepare();
		holder.setColor(0, screen.getTheme().getColor("colorBlack"));
		holder.setText(screen.formatText(strings.getString(1752200801)), font, 36);
		layout.append(holder);
		
		font = getHandler().getFonts().loadFont(screen.getTypeface(1).getName(), -3, 92.16f);
		font.prepare();

		// One row per slot group: the cards on the left, their label on the right
		for (int rowIndex = 0; rowIndex < cardSlots.length; rowIndex++) {
			int[] slotRow = cardSlots[rowIndex];
			row = screen.createRow(2);
			int[] slotGroup = slotRow;
			{
				int numSlots = slotGroup.length;
				RowLayout cards = (RowLayout)screen.createWidget(23);

				cards.setChildCapacity(numSlots, false);
				// The spacing is 1536 * 0.015 = 23.04 at scale 1, multiplied by scale1.
				cards.setSpacing(0, 1536.0f * scale1 * 0.015f, 36);
				for (int i = 0; i < numSlots; i++) {
					CounterCard piece = (CounterCard)board.instantiate(1508);
					
					piece.setProgress(slotGroup[i]);
					screen.layoutSprite(piece, 0.65f);
					cards.addChild(piece);
				}
				cards.measure();
				MatrixStack matrix = cards.getTransform();
				// Translating by -maxX - hPadding moves the cards' right edge to -hPadding, so the
				// cards sit left of the row origin.
				matrix.translate(- cards.getBounds().maxX - hPadding, 0.0f, 0.0f);
				row.addChild(cards);
				
				labeledItem = screen.createLabel();
				// The string id is indexed by row, so each row needs its own string.
				labeledItem.setText(screen.formatText(strings.getString(TextIds.indexed(1213607984, rowIndex))), font, 33);
				labeledItem.measure();
				matrix = labeledItem.getTransform();
				// Moves the label right by minX + hPadding. When minX is 0, its left edge lands at
				// hPadding, leaving a gap of 2 * hPadding from the cards.
				matrix.translate(labeledItem.getBounds().minX + hPadding, 0.0f, 0.0f);
				
				row.addChild(labeledItem);
				row.setFlags(2, 128);
				layout.append(row);
			}
		}
		
		Separator sep = (Separator)screen.createWidget(28);
		// The line spans x from -1 to 1, with the row font's line height as its vertical extent.
		sep.setLine(-1.0f, 0.0f, 1.0f, font.getLineHeight());
		layout.append(sep);
		layout.setFlags(2, 128);

		// A one-child container that wraps the whole column before it becomes a section of the
		// panel.
		Node pager = (Node)screen.createWidget(12);
		pager.setChildCapacity(1, false);
		pager.addChild(layout);
		
		gate.addSection(pager);
		// The notes block supplies both the content and the style for the second panel section.
		TextBlock notes = screen.createNoteBlock(508, 6);
		PanelSpec spec = new PanelSpec();
		spec.content = notes.getContent();
		spec.style = notes.getStyle(1);
		gate.addSection(screen.createPanelItem(6, spec));
		
		return gate;
	}

	@Override
	protected void layoutCards(BoundingBox layout)
	{
		Node container = getRootView().getContent();
		
		Node cardGroup = container.getChild(0);
		Node backView = cardGroup.getChild(0);
		Node topView = cardGroup.getChild(1);

		BoundingBox bounds1 = backView.getBounds();
		BoundingBox bounds2 = topView.getBounds();
		
		float xPos = 0.0f;
		float y = 0.0f;
		float scale1 = scale;
		
		// The first child is placed with its top (minY) at y = 0.
		backView.getTransform().translate(xPos, y - bounds1.minY, 0.0f);
		// With scale 1 and child heights of 100 and 40, the gap is 40 * 0.5 = 20, so the second
		// child's top lands at 120.
		y += bounds1.height() + bounds2.height() * 0.5f * scale1;
		topView.getTransform().translate(xPos, y - bounds2.minY, 0.0f);
		
		// Each row below advances by 1.5 times its height; in the example, 40 * 1.5 moves y from
		// 120 to 180.
		y += bounds2.height() * 1.5f * scale1;

		// Remaining rows are stacked downwards, centred horizontally
		for (int i = 0, n = cardGroup.getChildCount() - 2; i < n; i++) {
			backView = cardGroup.getChild(2 + i);
			BoundingBox bounds = backView.getBounds();
			MatrixStack transform = backView.getTransform();
			
			// The first two children keep x = 0, but these rows are centred by subtracting
			// centerX.
			transform.translate(-bounds.centerX(), y - bounds.minY, 0.0f);
			y += bounds.height() * 1.5f * scale1;
		}

		// Refreshed and measured so that cBounds2 reflects the translations just applied.
		cardGroup.refresh();
		cardGroup.measure();
		BoundingBox bounds = container.getBounds();
		BoundingBox cBounds2 = cardGroup.getBounds();
		MatrixStack transform = cardGroup.getTransform();
		
		// Fit the whole group into the container
		float scale2 = Math.min(bounds.width()/cBounds2.width(), bounds.height()/cBounds2.height()) * 0.85f;
		transform.scale(scale2, scale2, 1.0f);
		// Centres x on the container. Continuing the example, y is (600 - 1000 * 0.51) * 0.40 =
		// 36, placing 40% of the spare height above the group.
		transform.translate(bounds.centerX(), (bounds.height() - cBounds2.height() * scale2) * 0.40f, 0.0f);
	}

	
	/**
	 * Set once in the constructor: the card values per row, and the factor layoutCards applies to
	 * its vertical spacing.
	 */
	private final int[][] cardSlots;
	private final float scale;
	
}
