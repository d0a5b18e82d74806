package com.galnerio.pop.app;

import com.nornetor.c.ab.f;
import com.nornetor.c.aj.c;
import com.nornetor.c.ak.a.e;
import com.nornetor.c.ak.a.i;
import com.nornetor.c.ak.a.r;
import com.nornetor.c.c.a.z;
import com.nornetor.c.j.a;

public class GameWorldScene extends z implements com.nornetor.c.j.b {

	public GameWorldScene(AppScreenFactory factory, int type, int id, com.nornetor.c.c.i data) {
		super(factory, type, id, data);

		c track = new c(16, 32);
		track.a((com.nornetor.c.d.h) BASIC_TRACK);
		this.a(0, track);

		this.h(3, 512);
		this.b(true);
		this.c(false);
	}

	/**
	 * Static, so every GameWorldScene passes this same instance to its own track.
	 */
	private static final c BASIC_TRACK = new c(new int[]{508, 49});

	@Override
	protected f b() {
		return (f) z().d(503, 4);
	}

	@Override
	protected f q_() {

		r resources = z();
		i layout = (i) resources.a(511, 1);

		// Registers this scene with the layout through its com.nornetor.c.j.b interface.
		layout.r().a((com.nornetor.c.j.b) this);
		f content = resources.l(1);

		content.f(a((com.nornetor.c.n.b.c) null));

		layout.b(content);

		// The layout's q() must return a BackdropNode, or the cast fails.
		BackdropNode backdrop = (BackdropNode) layout.q();
		backdrop.renderSimple(null, resources.i(1835955248), resources.i(1835955249));

		a(layout);
		return layout;
	}

	@Override
	protected void a(com.nornetor.c.ab.a_2 node, com.nornetor.c.n.b.c font) {
		// Intentionally left empty.
	}

	@Override
	protected void b(com.nornetor.c.ab.a_2 node, com.nornetor.c.n.b.c font) {
		// Intentionally left empty.
	}

	@Override
	protected void a(i layout) {

		super.a(layout);

		com.nornetor.c.ak.a.c mainSlot = layout.f(0);
		com.nornetor.c.ak.a.c sideSlot = layout.f(1);

		r resources = z();
		com.nornetor.c.n.b.c font = resources.a(9);
		mainSlot.a(b(font));

		e button = a(h(), 28, font);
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
	protected e a(i layout, int slot, int index) {
		e element = super.a(layout, slot, index);
		// A null from the base is returned unchanged.
		if (element != null) {
			c(element);
			element.b_(false);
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
	public void a(a event) {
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
	protected void a(com.nornetor.c.q.c.b bounds) {
		super.a(bounds);

		f root = G().n();
		f first = root.z(0);
		com.nornetor.c.q.c.b rootBounds = root.aa();
		com.nornetor.c.q.g.a transform = first.ay();
		// Re-placed on every bounds change, using the root's b() and c(0.605F).
		transform.a(rootBounds.b(), rootBounds.c(0.605F), 0.0F);
	}

	@Override
	protected void m_(int delta) {
		super.m_(delta);

		// The first child must be an o whose p() is a k; the pulse is applied again every tick.
		com.nornetor.c.n.o pulseNode = (com.nornetor.c.n.o) G().n().z(0);
		com.nornetor.c.n.k pulseTarget = (com.nornetor.c.n.k) pulseNode.p();
		ScreenHelper.applyPulse(pulseTarget, al());
	}

}
