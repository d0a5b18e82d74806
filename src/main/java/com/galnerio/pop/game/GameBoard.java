/*
 * Creates and hosts the card game's objects. The constructor installs a SpinRenderer and sets the
 * mode flag before calling initialize, so flag checks during setup see it. doCreateActor maps
 * resource codes to objects: 1501 builds the CardModel through the subclass's createPlayer and
 * makes it the current game, 1502 a frame node, 1505 an ArcIndicator and 1506 a SpinnerActor, with
 * other codes going to the base class.
 */
package com.galnerio.pop.game;

import com.galnerio.pop.ResourceNames;

import com.nornetor.c.aa.BoardStage;
import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.aj.BoardEvent;
import com.nornetor.c.aj.IdList;
import com.nornetor.c.c.AppActivity;
import com.nornetor.c.n.c.ObjectSpec;
import com.nornetor.c.u.ActorDefinition;
import com.nornetor.c.u.ObjectHook;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.level.BoardBase;

public abstract class GameBoard extends BoardBase {
	
	
	public GameBoard(AppActivity app, int mode) {
		super(app, new SpinRenderer(app.getGraphics().getRenderContext()));
		setFlag(mode);
		initialize();
		
		// The stabilizer hook is installed only when hasFlag(4) holds at construction.
		if (hasFlag(4)) {
			setObjectHook(new StabilizerHook());
		}
		
		
	}
	@Override
	protected void configureTheme(EnvironmentStore enviro) {
		super.configureTheme(enviro);
		setUiOptions(enviro, false, true);

		enviro.putInt("colorBG", 0xff000000);
		
		// colors used in games
		enviro.putInt("colorWin", 0xff00ff00);
		enviro.putInt("colorLose", 0xffff0000);
		// ArcIndicator.createIndicator reads colorDark to colour its frame.
		enviro.putInt("colorDark", 0xff000000);

	}

	public void setTitle(String title) {
	}

	@Override
	protected void onBoardEvent(BoardEvent ev) {
		super.onBoardEvent(ev);
	}

	protected void initialize() {
	}

	@Override
	public String resolveName(int txtId, String defaultText) {
		// txtId is ignored; the default text is returned with the size suffix chosen from getSizeLevel().
		return ResourceNames.withSuffix(defaultText, getSizeLevel());
	}
	
	@Override
	protected Object doCreateActor(int code, int id, Object data) {
		Object result;
		
		switch(code) {
		case 1501:
			
			// For 1501 the data must be a GameLevel whose current level is a ValueCurve; the title
			// comes from getLevelTitle with 1.
			GameLevel gl = (GameLevel) data;

			ValueCurve level = (ValueCurve) gl.getCurrentLevel();
			String levelName = gl.getLevelTitle(level, 1);
			EnvironmentStore theme = gl.getTheme();
			
			CardModel cm = createPlayer(level, levelName, theme);
			result = cm;
			// Id -2 sets flag 0x02000000, so CardModel lays out its first round at start and
			// animates the indicator instead of counting down.
			if (id == -2) {
				cm.setFlags(0x02000000);
			}
			
			setCurrentGame(cm);
			break;
		case 1502: {
			result = createFrameNode(getSpriteDef(code, id), 1.0f);
			
		}break;
		case 1505: {
			ObjectSpec specs = getSpriteDef(code, id);

			NodeBase indicator = ArcIndicator.createIndicator(this, specs);
			
			// The indicator sizes its arc from the sprite's first frame set.
			result = new ArcIndicator(this, code, id, indicator, specs.getFirstFrames());
		}break;
		
		case 1506: {
			// For 1506 the data must be an ActorDefinition, and createSlotActor builds the
			// spinner's node.
			ActorDefinition o = (ActorDefinition) data;
			com.nornetor.core.scene.Node spinner = createSlotActor(code, id, o);
			
			result = new SpinnerActor(this, code, id, spinner);
		}break;
		default:
			result = super.doCreateActor(code, id, data);break;
		}
		
		return result;
	}

	/**
	 * Subclasses can override this to supply another node; here it is a frame node from the sprite
	 * definition at scale 1.
	 */
	protected com.nornetor.core.scene.Node createSlotActor(int code, int id, com.nornetor.core.spec.ActorSpec data) {
		return createFrameNode(getSpriteDef(code, id), 1.0f);
	}
	
	@Override
	public void handleSceneLoad(BoardStage asg, IdList data) {
		super.handleSceneLoad(asg, data);
	}

	@Override
	public void handleSceneReady(BoardStage asg) {
		super.handleSceneReady(asg);
	}

	protected abstract CardModel createPlayer(ValueCurve level, String levelName,
			EnvironmentStore theme);

	@Override
	protected int countLayoutSlots(NodeBase layout) {
		// layout.refresh() runs first, but the count returned is always the fixed 5.
		layout.refresh();
		return getSlotCount();
	}

	protected final int getSlotCount() {
		return 5;
	}

	/**
	 * Gives each created node that Stabilizer.isStabilizable accepts, that is each Activatable,
	 * its own Stabilizer behaviour.
	 */
	class StabilizerHook extends ObjectHook {

		@Override
		public int onObjectCreated(Object data) {
			// Data that is not a NodeBase is ignored, and the hook always returns 0.
			if (data instanceof NodeBase)
			{
				NodeBase item = (NodeBase) data;
				if (Stabilizer.isStabilizable(item)) {
					item.addBehaviour(new Stabilizer());
				}
			}
			
			return 0;
		}
		
	}
	
}
