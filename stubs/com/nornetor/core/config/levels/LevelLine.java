// Stand-in for the engine's level line of the level configuration (a data sheet).
package com.nornetor.core.config.levels;

import com.nornetor.engine.text.data.DataSheet;

public abstract class LevelLine extends DataSheet {
}
