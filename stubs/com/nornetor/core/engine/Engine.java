// Stand-in for the engine's engine object: the one store of themes, colours and stats.
package com.nornetor.core.engine;

import com.nornetor.engine.theme.Theme;

public class Engine extends Theme {
}
