// Stand-in for the engine's HUD scene: content drawn by phases over the game being played; closes when the game has a result.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.af.ItemSource;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.n.b.FontStyle;

/**
 * After the base layout, buildPhase(phase, content, font) is called for phases 0, 1, ... while it returns true.
 * addScoreCounter(..) adds the score counter (541), addResultsWidget(..) the results widget (540) attached to
 * the game and the layout, addMainElement(..) the first element of id list 0. Input no listener took goes to
 * acceptsInput(source, index, code). Once the game's model has a result the level is ended (once, through the
 * level handler's endLevel()) and the scene goes on to its data's next screen, or the game world (2004).
 */
public class HudSceneBase extends SceneBase {
	public HudSceneBase(ScreenFactory factory, int type, int id, SceneData data, boolean visible) {
		super(factory, type, id, data);
		setVisible(visible);
	}

	@Override
	protected NodeBase createLayout() {
		NodeBase layout = super.createLayout();
		NodeBase content = getScreenResources().createGroupNode(4);
		getLayout().setContentNode(content);
		FontStyle font = getScreenResources().getFont(8);
		for (int phase = 0; buildPhase(phase, (SceneItem) content, font); phase++)
			;
		return layout;
	}

	/** Draws phase into node; true while there are more phases. */
	protected boolean buildPhase(int phase, SceneItem node, FontStyle font) {
		return false;
	}

	protected void addScoreCounter(SceneItem node, FontStyle font) {
		add(node, (NodeBase) getScreenResources().createWidget(541));
	}

	protected void addResultsWidget(SceneItem node, FontStyle font) {
		Object results = getScreenResources().createWidget(540);
		com.nornetor.engine.game.Game game = factory.getGame();
		add(node, (NodeBase) results);
		if (results instanceof com.nornetor.engine.widget.Widget && game instanceof com.nornetor.engine.layout.Container) {
			com.nornetor.engine.widget.Widget widget = (com.nornetor.engine.widget.Widget) results;
			widget.attach((com.nornetor.engine.layout.Container) game, getLayout());
			widget.onEnter();
		}
	}

	protected void addMainElement(SceneItem node, FontStyle font) {
		IdList ids = track(0);
		if (ids != null && ids.size() >= 2 && ids.get(0) == 508)
			add(node, getScreenResources().createMenuElement(ids.get(1)));
	}

	private static void add(SceneItem node, NodeBase part) {
		NodeBase group = (NodeBase) node;
		if (part == null)
			return;
		if (group.addChild(part) < 0) {
			group.setChildCapacity(group.getCapacity() + 1, true);
			group.addChild(part);
		}
	}

	/** Whether the scene takes input from source (item index, code). */
	public boolean acceptsInput(ItemSource source, int index, int code) {
		return false;
	}

	@Override
	protected void onTap(InputEvent event) {
		if (acceptsInput(null, -1, event.type))
			event.markHandled(this);
	}

	@Override
	protected void onTick(int ms) {
		super.onTick(ms);
		com.nornetor.engine.game.Game game = factory.getGame();
		if (game != null && game.getCurrentGame() != null && game.getCurrentGame().getResult() != -1 && !isClosed()) {
			((LevelHandler) game).endLevel();
			close(data.getNext() != null ? data.getNext() : new ScreenRequest(2004, 0, new SceneData(null, getType())));
		}
	}
}
