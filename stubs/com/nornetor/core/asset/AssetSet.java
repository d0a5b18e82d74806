// Stand-in for the engine's set of assets a level needs.
package com.nornetor.core.asset;

public class AssetSet extends com.nornetor.c.aj.c {
	public AssetSet(int[] pairs) {
		super(pairs);
	}
}
