// Stand-in for the engine's set of assets a level needs.
package com.nornetor.core.asset;

import com.nornetor.c.aj.IdList;

public class AssetSet extends IdList {
	public AssetSet(int[] pairs) {
		super(pairs);
	}
}
