// Stand-in for the engine's asset file: a file of the app's assets, read through the activity's AssetManager.
package com.nornetor.engine.asset.file;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The runtime sets the AssetManager once the activity exists (setAssets); open reads the file whole, and a
 * missing file (or no AssetManager) fails.
 */
public class AssetFile {
	private static android.content.res.AssetManager assets;
	private AssetFile(String path, byte[] data) {
	}

	public static void setAssets(android.content.res.AssetManager manager) {
		assets = manager;
	}

	/** Opens path (under the assets root) and reads it; extra is not used. */
	public static AssetFile open(String root, String path, Object extra) {
		if (assets == null)
			throw new IllegalStateException("no AssetManager to open " + root + "/" + path);
		try (InputStream in = assets.open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return new AssetFile(path, out.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException("asset " + root + "/" + path + " cannot be read", e);
		}
	}
}
