// Stand-in for the engine's font registry: font files registered by name, and fonts loaded from them.
package com.nornetor.engine.app;

import java.util.HashMap;

import com.nornetor.core.ui.font.Font;
import com.nornetor.engine.asset.file.AssetFile;

public class Fonts {
	private final HashMap<String, AssetFile> files = new HashMap<>();

	public void register(AssetFile file, String name) {
		files.put(name, file);
	}

	/** A font of the named face (the registered file, or the system face when none), style and size. */
	public Font loadFont(String name, int style, float size) {
		return new Font(name, files.get(name), style, size);
	}
}
