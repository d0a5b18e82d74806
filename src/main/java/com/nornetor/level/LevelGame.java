package com.nornetor.level;

import com.nornetor.core.analytics.EventLog;
import com.nornetor.core.data.ResourceSet;
import com.nornetor.core.game.GameComponent;
import com.nornetor.core.game.GameHost;
import com.nornetor.core.persist.Persister;
import com.nornetor.core.persist.keys.Keys;
import com.nornetor.core.user.UserInfo;
import com.nornetor.engine.util.ArrayUtil;

/**
 * Base class for a game played on a level.
 */
public abstract class LevelGame extends GameComponent {
	
    public static final String saveKey = Keys.build("dpsf", "saved_game", null);

    public static final int STATE_COMPLETED = 6;
    
    /**
     * Equals 5; stateName relies on it differing from 0, 2 and STATE_COMPLETED.
     */
    public static final int STATE_FAILED = STATE_COMPLETED - 1;

    /** The game counters. */
    private int[] counters = new int[1];
    
    /**
     * Null when getCounterSize() is 0 or less, in which case scoreAt and addScore throw.
     */
    private int[] scores;
    
    private int score;
    
    /** The number of attempts since the last reset. */
    private int attemptCount;

    /** The result of this game. */
    private int result = -1;

    private final Level levelSet;
    
	protected EventLog statsLog;
	
	private LevelTracker tracker;
	
	private final ScoreRecorder recorder;
    
	/** Title stored for logging. */
	protected String title = "Initial";

	private ProgressTracker progressTracker;

	public LevelGame(GameHost host, int id,
            Level levelSet, String title, ScoreRecorder recorder) {
		super(host, 1501, id);
        this.levelSet = levelSet;
        this.recorder = recorder;
        if (title != null) {
			setTitle(title);
		}
        // getCounterSize is called from the constructor, so an override runs before subclass
        // fields are set and must not rely on them.
        int counterCount = getCounterSize();
        if (counterCount > 0) {
        	scores = new int[counterCount];
        }
        UserInfo group = host.getUserInfo();
        if (group != null) {
        	// tracker and progressTracker exist only when the host has user info; otherwise both
        	// stay null.
        	tracker = createTracker(group);
            tracker.init();
            progressTracker = new ProgressTracker(this);
        }
        setState(0);
	}
	
	@Override
	protected int getFlagGroupCount() {
		return 4;
	}
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
		// Flag group 3 selects logging: bit 2 for destruction, bit 1 for state changes, bit 4 for
		// scores.
		if (statsLog != null && hasGroupFlag(3, 2)) {
            int stateDelta = getStateDuration();
			statsLog.logEvent("Game", stateName(state) + "-DESTROYED", title, stateDelta);				
		}
        getOwner().clearGroupFlag(1, 2);
    }
    
	/**
	 * Returns the current host.
	 */
	public final GameHost getHost() {
        return parent;
	}
    
	/**
	 * Returns a reference to the level set.
	 */
	public final Level getLevelSet() {
        return levelSet;
    }

	/**
	 * Returns the {@link ScoreRecorder} for the game.
	 */
	public final ScoreRecorder getRecorder() {
        return recorder;
    }

    /**
	 * Sets the title of the game, which is used for logging.
	 * @param s the new title
	 */
	protected void setTitle(String s) {
		title = s;
	}

    /**
	 * Prepares the tracker when flag 0x2000000 is clear and the user
	 * info allows it, then sets flag 0x4000000.
	 */
    public void startGame(Persister persister,
			UserInfo userInfo,
			ResourceSet rms) {
    	// Flag 0x2000000 skips tracker preparation, and users with no sessions or restrictions are
    	// skipped too, as is a game without a tracker. Flag 0x4000000 is set in every case until
    	// finishIntro clears it.
    	if (!isFlagSet(0x2000000) && tracker != null && userInfo.getSessionCount() > 0 && !userInfo.isRestricted()) {
    		prepareTracker(tracker, rms);
    	}
    	setFlags(0x4000000);
    }
    
    protected void prepareTracker(LevelTracker levelTracker, ResourceSet levelResources) {
    	levelTracker.load(levelResources, getLevelSet());
    	progressTracker.reset();
    }

	/**
	 * Clears the flag set by {@link #startGame}.
     * @param persister
	 */
	public void finishIntro(Persister persister) {
		clearFlags(0x4000000);
	}
	
	public void endGame() {
        recordGamePlayed();
		stopIfActive();
		setState(getEndState());
	}
	
	protected void recordGamePlayed() {
		// The same 0x2000000 flag keeps this game out of the played count, as does a recorder
		// without a store.
		if (!isFlagSet(0x2000000) && recorder.getStore() != null) {
			recorder.getStore().increment("NUM_GAME_WORLDS_PLAYED");
		}
	}
	
	/**
     * Marks the start of an attempt and counts it.
     */
    public final void beginAttempt() {
        setFlags(0x200000);
		// Counts every started attempt, whether or not endAttempt follows; only reset sets it back
		// to 0.
		attemptCount++;
        onAttemptStart();
    }
    
	/**
     * Called when an attempt starts.
     */
    protected void onAttemptStart() {
    }

    /**
     * Marks the end of an attempt.
     */
    public final void endAttempt() {
        clearFlags(0x200000);
        onAttemptEnd();
    }
    
    /**
     * Called when an attempt ends.
     */
    protected void onAttemptEnd() {
    }
    
    	
	public final int getAttemptCount() {
		return attemptCount;
	}	

    
	/**
     * Changes to the given state and stores it as the result.
     * 
     * @return whether the state change was accepted.
     */
	protected final boolean selectOption(final int choiceId) {
        boolean success;
        // result, the 16777216 flag and logging change only when setState accepts the state.
        if (setState(choiceId)) {
			setFlags(16777216);
            result = choiceId;
            logResult(choiceId);
            success = true;
        }
        else {
            success = false;
        }
        return success;
	}    
	
	/**
	 * Returns the result.
	 */
	public final int getResult() {
    	return result;
    }
    
    /**
     * Returns whether the puzzle can be retried.
     * The default value is <code>false</code>.
     */
    public boolean allowsRetry() {
        return false;
    }
	
	protected void logResult(int choiceId) {
        // Scores are recalculated first so the logged score is current.
        recalcScores();
        if (statsLog != null && hasGroupFlag(3, 4)) {
            // Locked level sets never log a score.
            if (!isLocked()) {
                logScore(choiceId, getScore());
            }
        }
	}
    
    public boolean isPassed() {
        // False for every result other than STATE_COMPLETED, including -1 before any result is
        // chosen.
        return getResult() == STATE_COMPLETED;
    }
	
	protected void logScore(int choiceId, int score) {
		statsLog.logEvent("Game", "Score", title + " " + stateName(choiceId), score);
	}
    
	public final void beginPlay() {
        setFlags(4194304);
		onBegin(state);
    }
    
    /**
     * Called from {@link #beginPlay()}.
     * @param currentState 
     */
    protected void onBegin(int currentState) {
    }
    
    @Override
    public void reset() {
    	super.reset();
        // Clears the parent flag that activate sets for positive states.
        getOwner().clearGroupFlag(1, 2);
        if (scores != null) {
        	ArrayUtil.fill(scores, 0, 0, scores.length);
        }
        score = 0;
        if (recorder != null) {
        	recorder.reset();
        }
        result = -1;
		attemptCount = 0;
        // Clears the flags set by beginPlay and selectOption.
        clearFlags(4194304 | 16777216);
    }
    
    @Override
    public void activate(int nextState) {
        if (nextState > 0 && !parent.hasGroupFlag(1, 2)) {
            parent.setGroupFlag(1, 2);
        }
    	super.activate(nextState);
    }

    public void setStatsLog(EventLog statsLog) {
    	this.statsLog = statsLog;
    }
	
    /**
     * Returns the state used when a game ends.
     */
	protected int getEndState() {
        return 2;
	}
    
    @Override
    protected void onStateChanged(int prev, int current) {
        super.onStateChanged(prev, current);
        if (current != 0 && statsLog != null && hasGroupFlag(3, 1)) {
            int stateDelta = getStateDuration();
            statsLog.logEvent("Game", stateName(current), title, stateDelta);				
        }
    }
    
    protected String stateName(int state) {
        String name;
        switch (state) {
			case 0:
                name = "STATE_IDLE";
                break;
			case 2:
                name = "STATE_ACTIVE";
                break;
            case STATE_FAILED:
                name = "STATE_FAILED";
                break;
			case STATE_COMPLETED:
                name = "STATE_COMPLETED";
                break;
            default:
                name = "Unknown";
                break;
        }
        return name;
    }

    protected abstract LevelTracker createTracker(UserInfo group);

    public final LevelTracker getTracker() {
		return tracker;
	}

    public final ProgressTracker getProgressTracker() {
        return progressTracker;
    }
    
	public void refreshTracker() {
		// A currentId of -1 means nothing is being tracked; a busy progress tracker is not
		// restarted.
		if (tracker != null && tracker.currentId != -1) {
            if (!progressTracker.isBusy()) {
                progressTracker.start(3, tracker.currentId, 2, true, null);
            }
        }
	}

	public int getCounterSize() {
		return 1;
	}
	
	public final int scoreAt(int counterIndex) {
    	return scores[counterIndex];
    }
    
    public final void addScore(int levelIndex, int amount) {
    	scores[levelIndex] += amount;
    }

    protected void recalcScores() {
    	if (scores != null) {
            // Keeps scores[0] and zeroes the rest before the override refills them, e.g. {40, 7,
            // 3} becomes {40, 0, 0}; score is then the sum of all entries.
            ArrayUtil.fill(scores, 0, 1, scores.length - 1);
            onScoresChanged(scores);
            score = ArrayUtil.sum(scores, 0, scores.length);
    	}
    }
    
    protected void onScoresChanged(int[] scores) {
    }
    
    public final int getScore() {
        return score;
    }
    
    /**
     * Returns the grade reached by the current score, or <code>-1</code>
     * if the level set has no grades.
     */
    public int getRequiredScore() {
        // Returns a grade index from the thresholds, not a score.
        return levelSet instanceof ScoreGrades ?
                ((ScoreGrades)levelSet).gradeFor(getScore()) : -1;
    }
    
    protected boolean isLevelDone() {
    	boolean done = false;
    	if (levelSet != null) {
    		int last = levelSet.getGradeCount();   			
    		// Done when the level set has no grades or the score reaches the last one, e.g. grade
    		// 2 of 3.
    		if (last == 0 || getRequiredScore() == (last - 1)) {
    			done = true;
    		}
    	}
    	return done;
    }    
    
    public boolean isLocked() {
        // A game without a level set counts as unlocked.
        return levelSet == null ? false : levelSet.hasFlag(8);
    }    
    
	public final int counterAt(int counterIndex) {
    	return counters[counterIndex];
    }
	
}
