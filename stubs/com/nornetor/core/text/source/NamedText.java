// Stand-in for the engine's named text: no table is loaded, so its key answers itself for every entry.
package com.nornetor.core.text.source;

import com.nornetor.core.config.levels.LevelLine;

public class NamedText extends LevelLine {
	private final String name;

	public NamedText(String name) {
		this.name = name;
	}

	@Override
	public String get(int index) {
		return name;
	}
}
