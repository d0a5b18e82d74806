package com.galnerio.pop.app;

import com.galnerio.pop.game.CardModel;
import com.galnerio.pop.game.GameLevel;

import com.nornetor.c.aj.IdList;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.ak.a.MenuElement;
import com.nornetor.c.ak.a.MenuSlot;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.c.AppActivity;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;
import com.nornetor.c.c.a.PlayEntryScene;
import com.nornetor.c.c.a.ae;
import com.nornetor.c.l.PlayedGame;

public class BonusScene extends PlayEntryScene {

	public BonusScene(AppScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
		this.sceneTrack = new IdList(new int[]{508, 37});
		this.a(0, this.sceneTrack);

		c(2, a);
		c(3, b);
	}

	private IdList sceneTrack;

	@Override
	protected void a(LayoutEntry layout) {
		super.a(layout);
		ScreenResources resources = z();
		MenuSlot slot = layout.f(0);

		MenuElement bonusItem = resources.f(37);
		bonusItem.ao().a(2, 2009, 0);
		slot.a(bonusItem);
	}

	@Override
	protected void a() {
		super.a();

		ScreenResources resources = z();
		LayoutEntry layout = G();
		// The screen under id 540 must be a PopResultsScene, or the cast fails.
		PopResultsScene results = (PopResultsScene) resources.g(540);

		GameLevel level = (GameLevel) V();
		CardModel cardModel = (CardModel) level.w();

		// Sets flag 2097152 on the layout; HudScene passes the same flag to q() on its own layout.
		layout.setFlags(2097152);
		layout.f(0).e(10);
		layout.f(1).e(9);

		results.attach(level, layout);

		a(results);
	}

	@Override
	protected void m_(int delta) {
		super.m_(delta);

		// Checked every tick, so W() runs on the first tick the model has flag 4194304.
		if (V().w().hasFlag(4194304)) {
			W();
		}
	}

	@Override
	protected ScreenRequest a(PlayedGame game, ScreenRequest transition) {
		AppActivity session = h();
		// The transition is wrapped into a type 2042 transition only when both session checks
		// pass; otherwise it is returned unchanged.
		if (ae.a(session) && ae.b(session)) {
			transition = new ScreenRequest(2042, 1, SceneData.a(transition));
		}
		return transition;
	}

}
