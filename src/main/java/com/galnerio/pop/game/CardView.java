package com.galnerio.pop.game;

import com.nornetor.c.ab.b_2;
import com.nornetor.c.ab.f;
import com.nornetor.c.q.g.a;

public abstract class CardView extends b_2 {

	private CardModel round;
	
	public CardView(GameBoard gb, int id, int mh, f content) {
		super(gb, id, mh);
		
		// The board's g() must return a CardModel, or construction fails with a
		// ClassCastException.
		setRound((CardModel) gb.g());
		
		if (content != null) {
			attachContent(content);
		}
	}
	
	protected void attachContent(f content) {
		g(2, 128);
		c(getDefaultLayer(), false);
		b(content);
		if (content instanceof com.nornetor.c.af.b) {
			a((com.nornetor.c.af.b) content);
		}
	}

	@Override
	public void b(f obj) {
		super.b(obj);
		// Every object added through b(f) has a((a) null) called right after the base add.
		obj.a((a) null);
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
