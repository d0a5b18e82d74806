package com.galnerio.pop.app;

import com.galnerio.pop.game.CardModel;
import com.galnerio.pop.game.GameLevel;
import com.nornetor.c.aj.c;
import com.nornetor.c.ak.a.e;
import com.nornetor.c.ak.a.i;
import com.nornetor.c.ak.a.r;
import com.nornetor.c.c.a.ae;
import com.nornetor.c.c.a.h;
import com.nornetor.c.c.m;

public class BonusScene extends h {

	public BonusScene(AppScreenFactory factory, int type, int id, com.nornetor.c.c.i data) {
		super(factory, type, id, data);
		this.sceneTrack = new c(new int[]{508, 37});
		this.a(0, this.sceneTrack);

		c(2, a);
		c(3, b);
	}

	private c sceneTrack;

	@Override
	protected void a(i layout) {
		super.a(layout);
		r resources = z();
		com.nornetor.c.ak.a.c slot = layout.f(0);

		e bonusItem = resources.f(37);
		bonusItem.ao().a(2, 2009, 0);
		slot.a(bonusItem);
	}

	@Override
	protected void a() {
		super.a();

		r resources = z();
		i layout = G();
		// The screen under id 540 must be a PopResultsScene, or the cast fails.
		PopResultsScene results = (PopResultsScene) resources.g(540);

		GameLevel level = (GameLevel) V();
		CardModel cardModel = (CardModel) level.w();

		// Sets flag 2097152 on the layout; HudScene passes the same flag to q() on its own layout.
		layout.p(2097152);
		layout.f(0).e(10);
		layout.f(1).e(9);

		results.attach(level, layout);

		a(results);
	}

	@Override
	protected void m_(int delta) {
		super.m_(delta);

		// Checked every tick, so W() runs on the first tick the model has flag 4194304.
		if (V().w().t(4194304)) {
			W();
		}
	}

	@Override
	protected m a(com.nornetor.c.l.o game, m transition) {
		com.nornetor.c.c.a_2 session = h();
		// The transition is wrapped into a type 2042 transition only when both session checks
		// pass; otherwise it is returned unchanged.
		if (ae.a(session) && ae.b(session)) {
			transition = new m(2042, 1, com.nornetor.c.c.i.a(transition));
		}
		return transition;
	}

}
