/*
 * Creates actors for the card layer. Id 2009 builds a BlackjackTable, and that case needs extra to
 * be a Layer or the cast throws; every other id goes to the base class.
 */
package com.galnerio.blackjack.ui;

import com.galnerio.pop.app.card.CardLayerBase;
import com.nornetor.core.app.AppBase;
import com.nornetor.core.app.Layer;

public class BlackjackHandler extends CardLayerBase {

	public BlackjackHandler(AppBase parent)
	{
		super(parent);
	}
	
	@Override
	protected Object createActor(int what, int param, Object extra)
	{
		Object result = null;
		switch (what) {
		case 2009:
			result = BlackjackTable.create(this, what, param, (Layer)extra);
			break;
		default:
			result = super.createActor(what, param, extra);
			break;
		}
		return result;
	}

}
