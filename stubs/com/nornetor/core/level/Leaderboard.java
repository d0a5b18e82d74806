// Stand-in for the engine's leaderboard.
package com.nornetor.core.level;

public class Leaderboard {
}
