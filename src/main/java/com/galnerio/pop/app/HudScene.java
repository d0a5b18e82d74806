/*
 * HUD scene whose visibility argument comes from the store's "VISIBLE" setting. It builds in two
 * phases, phase 0 adding the score counter and results widget and phase 1 the main element and
 * account badge, and it accepts every input.
 */
package com.galnerio.pop.app;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.af.ItemSource;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.ak.a.a.AccountBadge;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.a.HudSceneBase;
import com.nornetor.c.n.b.FontStyle;

public class HudScene extends HudSceneBase {

	private final IdList counterTrack;

	public HudScene(AppScreenFactory factory, int type, int id, SceneData data) {
		// isVisible is false when there is no store.
		super(factory, type, id, data, isVisible(factory.b().h().B()));

		this.setOpaque(true);

		this.counterTrack = new IdList(new int[]{508, 13});
		this.setTrack(0, this.counterTrack);
	}

	protected static boolean isVisible(com.nornetor.c.x.f store) {
		boolean flag = store != null;
		if (flag) {
			flag = store.i().l("VISIBLE");
		}
		return flag;
	}

	@Override
	protected NodeBase createLayout() {
		LayoutEntry layout = (LayoutEntry) super.createLayout();
		layout.clearFlags(2097152);

		return layout;
	}

	@Override
	protected boolean buildPhase(int phase, SceneItem node, FontStyle font) {

		// Phases other than 0 and 1 add nothing and return true; only phase 1 returns false.
		boolean flag = true;

		switch (phase) {
		case 0:
			addScoreCounter(node, font);
			addResultsWidget(node, font);

			break;

		case 1:
			addMainElement(node, font);
			AccountBadge.showIfSignedIn(node, h());

			flag = false;

			break;
		}
		return flag;
	}

	@Override
	public boolean acceptsInput(ItemSource source, int index, int code) {
		return true;
	}

}
