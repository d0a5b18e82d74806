/*
 * Game-world entry scene whose layout holds a pulsing caption, a backdrop with two resource texts,
 * and menu elements. d() uses the "app_basic" store item to decide whether more worlds may be
 * played, and onEntered and onInput check it before calling V(). onLayout places the caption on
 * every bounds change, and onTick pulses it.
 */
package com.galnerio.pop.app;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.ak.a.MenuElement;
import com.nornetor.c.ak.a.MenuSlot;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.a.GameWorldSceneBase;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.j.InputListener;
import com.nornetor.c.n.PulseNode;
import com.nornetor.c.n.Tintable;
import com.nornetor.c.n.b.FontStyle;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.g.NodeTransform;

public class GameWorldScene extends GameWorldSceneBase implements InputListener {

	public GameWorldScene(AppScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);

		IdList track = new IdList(16, 32);
		track.addAll(BASIC_TRACK);
		this.setTrack(0, track);

		this.setGroupFlag(3, 512);
		this.setOpaque(true);
		this.setAutoPlay(false);
	}

	private static final IdList BASIC_TRACK = new IdList(new int[]{508, 49});

	@Override
	protected NodeBase createBackground() {
		return (NodeBase) getScreenResources().create(503, 4);
	}

	@Override
	protected NodeBase createLayout() {

		ScreenResources resources = getScreenResources();
		LayoutEntry layout = (LayoutEntry) resources.create(511, 1);

		// Registers this scene with the layout through its InputListener interface.
		layout.getInputListeners().addListener((InputListener) this);
		NodeBase content = resources.createGroupNode(1);

		// The caption must stay child 0, because onLayout and onTick both read child 0 of the
		// content node.
		content.addChild(createCaptionNode((FontStyle) null));

		layout.setContentNode(content);

		// The layout's getContent() must return a BackdropNode, or the cast fails.
		BackdropNode backdrop = (BackdropNode) layout.getContent();
		// Passing a null line empties the backdrop's list slot, and the two resources become
		// subtitle and title.
		backdrop.renderSimple(null, resources.resource(1835955248), resources.resource(1835955249));

		fillLayout(layout);
		return layout;
	}

	@Override
	protected void decorateContent(SceneItem node, FontStyle font) {
		// Intentionally left empty.
	}

	@Override
	protected void addContentExtras(SceneItem node, FontStyle font) {
		// Intentionally left empty.
	}

	@Override
	protected void fillLayout(LayoutEntry layout) {

		super.fillLayout(layout);

		MenuSlot mainSlot = layout.getSlot(0);
		MenuSlot sideSlot = layout.getSlot(1);

		ScreenResources resources = getScreenResources();
		FontStyle font = resources.getFont(9);
		mainSlot.addElement(createMainElement(font));

		// Element 28 is added only when createLabeledElement returns non-null.
		MenuElement button = createLabeledElement(h(), 28, font);
		if (button != null) {
			sideSlot.addElement(button);
		}

		com.nornetor.c.x.f store = h().B();
		// Element 49 is added only when a store exists and both store.h() and store.o() return
		// true.
		if ((store != null) && (store.h()) && (store.o())) {
			sideSlot.addElement(resources.createMenuElement(49));
		}
	}

	@Override
	protected MenuElement createElement(LayoutEntry layout, int slot, int index) {
		// Each element made through here is registered, hidden, has its action enabled and gets
		// sound 15.
		MenuElement element = super.createElement(layout, slot, index);
		if (element != null) {
			addElement(element);
			element.setVisible(false);
			element.getAction().setEnabled(true);
			element.getAction().setSound(15);
		}
		return element;
	}

	@Override
	public void onEntered() {
		super.onEntered();
		// Type 2019 is the type AppScreenFactory builds with startWorld() on the base scene.
		if ((l().getSourceType() == 2019) && (d())) {
			V();
		}
	}

	@Override
	public void onInput(InputEvent event) {
		// Mask 0x11 matches event types with bit 1 or bit 16 set. Because && short-circuits, V()
		// runs only when d() is true.
		if (((event.type & 0x11) != 0) && (d()) && (V())) {
			l().getChoice().d(0);
		}
	}

	// False once NUM_GAME_WORLDS_PLAYED reaches the limit set by the "app_basic" item.
	@Override
	protected boolean d() {
		// Stays true when there is no store, no "app_basic" item, or product.l() is true.
		boolean flag = true;
		com.nornetor.c.x.f store = h().B();

		if (store != null) {
			com.nornetor.c.x.b product = store.k().a("app_basic");
			if (product != null) {

				if (!product.l()) {
					// A limit of 0 or less means no cap. With limit 3, a count of 2 gives true and
					// a count of 3 gives false, and then store.b(product) is called if store.h()
					// holds.
					int limit = product.m();

					flag = limit <= 0;
					if (!flag) {
						flag = l().t().f().h("NUM_GAME_WORLDS_PLAYED") < limit;
					}

					if (!flag) {
						if (store.h()) {
							store.b(product);
						}
					}
				}
			}
		}
		return flag;
	}

	@Override
	protected void onLayout(NodeBounds bounds) {
		super.onLayout(bounds);

		NodeBase root = getLayout().getContentNode();
		NodeBase first = root.getChild(0);
		NodeBounds rootBounds = root.getBounds();
		NodeTransform transform = first.getTransform();
		// Re-placed on every bounds change, using the root's getCenterX() and getY(0.605F).
		transform.set(rootBounds.getCenterX(), rootBounds.getY(0.605F), 0.0F);
	}

	@Override
	protected void onTick(int delta) {
		super.onTick(delta);

		// The first child must be a PulseNode whose getVisual() is a Tintable; the pulse is applied again every tick.
		PulseNode pulseNode = (PulseNode) getLayout().getContentNode().getChild(0);
		// getVisual() must return a Tintable, because the pulse is applied to it directly.
		Tintable pulseTarget = pulseNode.getVisual();
		ScreenHelper.applyPulse(pulseTarget, getClock());
	}

}
