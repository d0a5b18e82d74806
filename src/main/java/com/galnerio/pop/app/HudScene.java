package com.galnerio.pop.app;

import com.nornetor.c.af.a;
import com.nornetor.c.aj.c;
import com.nornetor.c.ak.a.a.ac;
import com.nornetor.c.ak.a.i;
import com.nornetor.c.c.a.k;

public class HudScene extends k {

	private final c counterTrack;

	public HudScene(AppScreenFactory factory, int type, int id, com.nornetor.c.c.i data) {
		super(factory, type, id, data, isVisible(factory.b().h().B()));

		this.b(true);

		this.counterTrack = new c(new int[]{508, 13});
		this.a(0, this.counterTrack);
	}

	/**
	 * The super constructor gets false when there is no store, otherwise the store's VISIBLE
	 * value.
	 */
	protected static boolean isVisible(com.nornetor.c.x.f store) {
		boolean flag = store != null;
		if (flag) {
			flag = store.i().l("VISIBLE");
		}
		return flag;
	}

	@Override
	protected com.nornetor.c.ab.f q_() {
		i layout = (i) super.q_();
		layout.q(2097152);

		return layout;
	}

	@Override
	protected boolean a(int phase, com.nornetor.c.ab.a_2 node, com.nornetor.c.n.b.c font) {

		boolean flag = true;

		// Phase 0 returns true and phase 1 returns false; any other phase draws nothing and
		// returns true.
		switch (phase) {
		case 0:
			c(node, font);
			g(node, font);

			break;

		case 1:
			f(node, font);
			ac.b(node, h());

			flag = false;

			break;
		}
		return flag;
	}

	/**
	 * Returns true for every source, index and code.
	 */
	@Override
	public boolean b(a source, int index, int code) {
		return true;
	}

}
