/*
 * Extends the level tracker with a table of sound names. init calls registerSounds, which a
 * subclass fills with registerSound calls. Each call stores the bank path joined to the name at
 * its index.
 */
package com.nornetor.level;

import com.nornetor.c.r.UserLoader;

/**
 * A sound bank that registers its sounds by index in the hook registerSounds(), which
 * init() runs. Sound names are kept under the bank's path.
 */
public class SoundBank extends LevelTracker {

	private final String path;

	/**
	 * Registered names by index; an index never registered is null.
	 */
	private String[] names = new String[0];

	public SoundBank(UserLoader loader, String path, LevelGame game) {
		// Only the path is kept from the arguments.
		this.path = path;
	}

	/**
	 * Runs the registration hook.
	 */
	@Override
	public void init() {
		registerSounds();
	}

	/**
	 * Registers the sounds; the base bank has none.
	 */
	protected void registerSounds() {
	}

	/**
	 * Registers the sound name under the index, replacing any earlier one.
	 * The kind and data are not needed, as nothing is loaded or heard.
	 */
	protected void registerSound(int kind, int index, Object data, String name) {
		// The table grows to exactly index + 1: registering index 3 in an empty table makes four
		// slots, with 0 to 2 left null; a negative index throws.
		if (index >= names.length) {
			String[] grown = new String[index + 1];
			System.arraycopy(names, 0, grown, 0, names.length);
			names = grown;
		}
		// Plain string joining, so the path needs its own separator: path snd/ and name pop give
		// snd/pop.
		names[index] = path + name;
	}

}
