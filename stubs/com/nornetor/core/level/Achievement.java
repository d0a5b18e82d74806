// Stand-in for the engine's achievement: a score handler (com.nornetor.level.a_2) reported to.
package com.nornetor.core.level;

import com.nornetor.level.a_2;

public abstract class Achievement extends a_2 {
}
