package com.nornetor.level;

/**
 * A board that score handlers report to (a leaderboard).
 */
public abstract class b_2 {}
