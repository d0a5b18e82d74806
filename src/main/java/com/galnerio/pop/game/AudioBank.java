/*
 * Registers the game's sound clips in group 2, loaded from "/Audio/", on top of the base bank's
 * sounds; the losing and winning results are ids 0 and 1.
 */
package com.galnerio.pop.game;

import com.nornetor.c.r.UserLoader;
import com.nornetor.level.SoundBank;

public class AudioBank extends SoundBank {

	public AudioBank(UserLoader loader, CardModel currentGame) {
		super(loader, "/Audio/", currentGame);
	}

	@Override
	protected void registerSounds() {
		super.registerSounds();
		
		registerSound(2, 0, null, "RoundResult_Lose");
		registerSound(2, 1, null, "RoundResult_Win");
		
		registerSound(2, 2, null, "Select_Miss");
		registerSound(2, 3, null, "Select_Hit");
		
		registerSound(2, 4, null, "Intro_Tick");
		registerSound(2, 5, null, "Intro_Go");
	}
	
}
