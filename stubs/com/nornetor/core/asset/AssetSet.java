// Stand-in for the engine's set of assets a level needs.
package com.nornetor.core.asset;

public class AssetSet {
}
