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
		this.a(0, track);

		this.setGroupFlag(3, 512);
		this.b(true);
		this.c(false);
	}

	/**
	 * Static, so every GameWorldScene passes this same instance to its own track.
	 */
	private static final IdList BASIC_TRACK = new IdList(new int[]{508, 49});

	@Override
	protected NodeBase b() {
		return (NodeBase) z().d(503, 4);
	}

	@Override
	protected NodeBase q_() {

		ScreenResources resources = z();
		LayoutEntry layout = (LayoutEntry) resources.a(511, 1);

		// Registers this scene with the layout through its InputListener interface.
		layout.r().a((InputListener) this);
		NodeBase content = resources.l(1);

		content.addChild(a((FontStyle) null));

		layout.b(content);

		// The layout's q() must return a BackdropNode, or the cast fails.
		BackdropNode backdrop = (BackdropNode) layout.getContent();
		backdrop.renderSimple(null, resources.i(1835955248), resources.i(1835955249));

		a(layout);
		return layout;
	}

	@Override
	protected void a(SceneItem node, FontStyle font) {
		// Intentionally left empty.
	}

	@Override
	protected void b(SceneItem node, FontStyle font) {
		// Intentionally left empty.
	}

	@Override
	protected void a(LayoutEntry layout) {

		super.a(layout);

		MenuSlot mainSlot = layout.f(0);
		MenuSlot sideSlot = layout.f(1);

		ScreenResources resources = z();
		FontStyle font = resources.a(9);
		mainSlot.a(b(font));

		MenuElement button = a(h(), 28, font);
		if (button != null) {
			sideSlot.a(button);
		}

		com.nornetor.c.x.f store = h().B();
		// Item 49 is added only when a store exists and both h() and o() are true.
		if ((store != null) && (store.h()) && (store.o())) {
			sideSlot.a(resources.f(49));
		}
	}

	@Override
	protected MenuElement a(LayoutEntry layout, int slot, int index) {
		MenuElement element = super.a(layout, slot, index);
		// A null from the base is returned unchanged.
		if (element != null) {
			c(element);
			element.setVisible(false);
			element.ao().b_(true);
			element.ao().h(15);
		}
		return element;
	}

	@Override
	public void c() {
		super.c();
		// Acts only on type 2019 and only while d() still allows play.
		if ((l().q() == 2019) && (d())) {
			V();
		}
	}

	@Override
	public void a(InputEvent event) {
		// Mask 0x11 accepts events with bit 0 or bit 4 set; d() runs first, so V() is reached only
		// while play is allowed.
		if (((event.a & 0x11) != 0) && (d()) && (V())) {
			l().v().d(0);
		}
	}

	// False once NUM_GAME_WORLDS_PLAYED reaches the limit set by the "app_basic" item.
	@Override
	protected boolean d() {
		boolean flag = true;
		com.nornetor.c.x.f store = h().B();

		// No store, no "app_basic" product, or l() true on the product all leave play allowed.
		if (store != null) {
			com.nornetor.c.x.b product = store.k().a("app_basic");
			if (product != null) {

				if (!product.l()) {
					int limit = product.m();

					// A limit of zero or less means no limit. With limit 3, counts 0, 1 and 2 pass
					// and 3 blocks.
					flag = limit <= 0;
					if (!flag) {
						flag = l().t().f().h("NUM_GAME_WORLDS_PLAYED") < limit;
					}

					// When blocked, the product goes to store.b() only if store.h() holds.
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
	protected void a(NodeBounds bounds) {
		super.a(bounds);

		NodeBase root = G().n();
		NodeBase first = root.getChild(0);
		NodeBounds rootBounds = root.getBounds();
		NodeTransform transform = first.getTransform();
		// Re-placed on every bounds change, using the root's b() and c(0.605F).
		transform.set(rootBounds.getCenterX(), rootBounds.getY(0.605F), 0.0F);
	}

	@Override
	protected void m_(int delta) {
		super.m_(delta);

		// The first child must be an o whose p() is a k; the pulse is applied again every tick.
		PulseNode pulseNode = (PulseNode) G().n().getChild(0);
		Tintable pulseTarget = pulseNode.p();
		ScreenHelper.applyPulse(pulseTarget, al());
	}

}
