package com.galnerio.pop.game;

import com.nornetor.c.ab.Actor;
import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.af.ActorContent;
import com.nornetor.c.q.g.NodeTransform;

public abstract class CardView extends Actor {

	private CardModel round;
	
	public CardView(GameBoard gb, int id, int mh, NodeBase content) {
		super(gb, id, mh);
		
		// The board's getCurrentGame() must return a CardModel, or construction fails with a
		// ClassCastException.
		setRound((CardModel) gb.getCurrentGame());
		
		if (content != null) {
			attachContent(content);
		}
	}
	
	protected void attachContent(NodeBase content) {
		setFlags(2, 128);
		setChildCapacity(getDefaultLayer(), false);
		setVisual(content);
		if (content instanceof ActorContent) {
			registerContent((ActorContent) content);
		}
	}

	@Override
	public void setVisual(NodeBase obj) {
		super.setVisual(obj);
		// Every object added through setVisual(NodeBase) has setTransform((NodeTransform) null) called right after the base add.
		obj.setTransform((NodeTransform) null);
	}

	protected int getDefaultLayer() {
		return 1;
	}

	public void setRound(CardModel round) {
		this.round = round;
	}

	protected final CardModel getRound() {
		return round;
	}
	
}
