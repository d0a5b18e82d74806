// Stand-in for the engine's asset batch: the asset names a load asks for, and which of them are loaded.
package com.nornetor.engine.asset;

import java.util.LinkedHashMap;

public class AssetBatch {
	private final LinkedHashMap<String, Object> assets = new LinkedHashMap<>();

	/** Asks for the asset (not loaded yet). */
	public void add(String name) {
		assets.putIfAbsent(name, null);
	}

	/** Marks the asset loaded with its content. */
	public void loaded(String name, Object content) {
		assets.put(name, content);
	}

	public java.util.Set<String> names() {
		return assets.keySet();
	}
}
