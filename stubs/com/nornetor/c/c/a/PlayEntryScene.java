// Stand-in for the engine's play entry scene (bonus): shown once a game is started; a tap begins play, then it goes on.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.l.PlayedGame;

/**
 * onEntered() runs once the scene is built. A tap begins play on the game's model (beginPlay). startPlay() closes
 * it: the model enters state 2 (play) and the scene goes on to the HUD (2016), the request shaped by
 * adjustNextRequest(game, ScreenRequest). a and b are the scene's own id lists (empty).
 */
public class PlayEntryScene extends SceneBase {
	/** The screen shown during play. */
	public static final int HUD_SCREEN = 2016;
	protected final IdList a = new IdList(0, 2);
	protected final IdList b = new IdList(0, 2);

	public PlayEntryScene(ScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
	}

	/** The game being played. */
	public com.nornetor.engine.game.Game getGame() {
		return factory.getGame();
	}

	@Override
	protected void entered() {
		super.entered();
		onEntered();
	}

	/** Runs once the scene is built. */
	protected void onEntered() {
	}

	/** Shows node in the layout's content. */
	public void addToContent(NodeBase node) {
		LayoutEntry layout = getLayout();
		NodeBase content = layout.getContentNode();
		if (content == null) {
			content = getScreenResources().createGroupNode(1);
			layout.setContentNode(content);
		}
		if (content.addChild(node) < 0) {
			content.setChildCapacity(content.getCapacity() + 1, true);
			content.addChild(node);
		}
		if (node instanceof com.nornetor.engine.widget.Widget)
			((com.nornetor.engine.widget.Widget) node).onEnter();
	}

	@Override
	protected void onTap(InputEvent event) {
		com.nornetor.engine.game.Game game = getGame();
		if (game != null && game.getCurrentGame() != null)
			game.getCurrentGame().beginPlay();
	}

	/** Closes the scene: play starts and the HUD follows. */
	public void startPlay() {
		if (isClosed())
			return;
		com.nornetor.engine.game.Game game = getGame();
		if (game != null && game.getCurrentGame() != null)
			game.getCurrentGame().setState(2);
		close(adjustNextRequest(game, new ScreenRequest(HUD_SCREEN, 0, new SceneData(data.getNext(), getType()))));
	}

	/** Shapes the request that follows the scene. */
	protected ScreenRequest adjustNextRequest(PlayedGame game, ScreenRequest transition) {
		return transition;
	}
}
