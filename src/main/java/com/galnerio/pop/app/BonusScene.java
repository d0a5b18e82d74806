/*
 * Play-entry scene that adds menu element 37 to slot 0 of its layout and mounts a results widget
 * when entered. It starts play once the current game model has flag 4194304, and may wrap the next
 * request before moving on.
 */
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
		// Track 0 becomes 508, 37; 37 is also the menu element id fillLayout creates.
		this.sceneTrack = new IdList(new int[]{508, 37});
		this.setTrack(0, this.sceneTrack);

		setTrack(2, a);
		setTrack(3, b);
	}

	private IdList sceneTrack;

	@Override
	protected void fillLayout(LayoutEntry layout) {
		super.fillLayout(layout);
		ScreenResources resources = getScreenResources();
		MenuSlot slot = layout.getSlot(0);

		MenuElement bonusItem = resources.createMenuElement(37);
		bonusItem.getAction().setAction(2, 2009, 0);
		slot.addElement(bonusItem);
	}

	@Override
	protected void onEntered() {
		super.onEntered();

		ScreenResources resources = getScreenResources();
		LayoutEntry layout = getLayout();
		// Widget 540 must be a PopResultsScene, and attach runs only after the layout flag and
		// slot fonts are set.
		PopResultsScene results = (PopResultsScene) resources.createWidget(540);

		GameLevel level = (GameLevel) getGame();
		CardModel cardModel = (CardModel) level.getCurrentGame();

		// Sets flag 2097152 on the layout; HudScene passes the same flag to clearFlags() on its own layout.
		layout.setFlags(2097152);
		layout.getSlot(0).setFont(10);
		layout.getSlot(1).setFont(9);

		results.attach(level, layout);

		addToContent(results);
	}

	@Override
	protected void onTick(int delta) {
		super.onTick(delta);

		// Checked every tick, so startPlay() runs on the first tick the model has flag 4194304.
		if (getGame().getCurrentGame().hasFlag(4194304)) {
			startPlay();
		}
	}

	@Override
	protected ScreenRequest adjustNextRequest(PlayedGame game, ScreenRequest transition) {
		AppActivity session = h();
		// When both ae checks pass, the original transition becomes the next step inside a new
		// 2042 request. Otherwise it is returned unchanged.
		if (ae.a(session) && ae.b(session)) {
			transition = new ScreenRequest(2042, 1, SceneData.withNext(transition));
		}
		return transition;
	}

}
