package com.galnerio.pop.app;

import com.nornetor.c.aj.IdList;
import com.nornetor.c.c.AppDelegate;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.a.DemoEntryScene;
import com.nornetor.c.c.a.ScreenFactory;

public class AppScreenFactory extends ScreenFactory {

	public AppScreenFactory(AppDelegate context) {
		super(context);
		this.setTrack(0, new IdList(SCENE_EVENTS));
	}

	/**
	 * Seven two-int pairs, the same form other scenes pass to this track type, registered in slot
	 * 0.
	 */
	private static final int[] SCENE_EVENTS = {503, 2, 503, 3, 517, 0, 508, 20, 508, 23, 508, 24, 561, 0};

	@Override
	protected Object createScreen(int type, int id, Object data) {
		Object scene;
		switch (type) {
		case 2023:
			scene = new SimpleScene(this, type, id, (SceneData) data);
			break;
		case 2013:
			scene = new AppIntroScene(this, type, id, (SceneData) data);
			break;
		case 2037:
			// TitleScene gets data derived from createNextData(data, 2004), the type this switch maps to
			// GameWorldScene, not the raw data.
			scene = new TitleScene(this, type, id, this.createNextData((SceneData) data, 2004));
			break;
		case 2016:
			scene = new HudScene(this, type, id, (SceneData) data);
			break;
		case 2015:
			scene = new BonusScene(this, type, id, (SceneData) data);
			break;
		case 2004:
			scene = new GameWorldScene(this, type, id, (SceneData) data);
			break;
		case 2019:
			// Type 2019 keeps the base scene but calls startWorld() on it first, so the base result must be
			// a DemoEntryScene.
			scene = (DemoEntryScene) super.createScreen(type, id, data);
			((DemoEntryScene) scene).startWorld();
			break;
		default:
			scene = super.createScreen(type, id, data);
		}
		return scene;
	}
}
