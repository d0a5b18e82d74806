// Stand-in for the engine's achievement: a score handler (com.nornetor.level.ScoreHandler) reported to.
package com.nornetor.core.level;

import com.nornetor.level.ScoreHandler;

public abstract class Achievement extends ScoreHandler {
}
