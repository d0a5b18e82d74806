package com.galnerio.pop.game;

import com.nornetor.c.r.UserLoader;
import com.nornetor.level.SoundBank;

public class AudioBank extends SoundBank {

	public AudioBank(UserLoader loader, CardModel currentGame) {
		super(loader, "/Audio/", currentGame);
	}

	@Override
	protected void a() {
		super.a();
		
		// Indices 0 and 1 match the values CardModel.playResultSound passes for lose and win, so
		// keep this order.
		a(2, 0, null, "RoundResult_Lose");
		a(2, 1, null, "RoundResult_Win");
		
		a(2, 2, null, "Select_Miss");
		a(2, 3, null, "Select_Hit");
		
		a(2, 4, null, "Intro_Tick");
		a(2, 5, null, "Intro_Go");
	}
	
}
