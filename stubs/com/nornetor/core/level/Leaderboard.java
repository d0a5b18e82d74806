// Stand-in for the engine's leaderboard (com.nornetor.level.b_2).
package com.nornetor.core.level;

import com.nornetor.level.b_2;

public class Leaderboard extends b_2 {
}
