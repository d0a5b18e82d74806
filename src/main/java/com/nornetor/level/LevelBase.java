/*
 * Empty abstract base class with no members; TileGrid extends it.
 */
package com.nornetor.level;

public abstract class LevelBase {}
