/*
 * Exercises UI widgets against minimal hosts built in the test. root makes plain text, group and
 * background nodes, and its navigator counts back calls in backs; gameHost keeps no flags; Game is
 * a LevelGame with a single grade at 100, whose score method adds points and can mark the game
 * completed. The counter, timer panel, navigation button and game screen are driven through update
 * or execute and read back through their text nodes or backs. backs, remaining and levelIndex are
 * fields so that the anonymous hosts and lambdas can read and change them.
 */
package com.nornetor.c.l.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornetor.core.user.UserInfo;
import com.nornetor.engine.command.CommandContext;
import com.nornetor.engine.command.state.WorkingState;
import com.nornetor.engine.level.GameHost;
import com.nornetor.engine.level.LevelProgress;
import com.nornetor.engine.render.node.BackgroundNode;
import com.nornetor.engine.render.node.TextNode;
import com.nornetor.engine.render.style.CellStyle;
import com.nornetor.engine.resource.StringTable;
import com.nornetor.engine.view.core.Navigator;
import com.nornetor.engine.view.core.ScreenHost;
import com.nornetor.engine.widget.Widget;
import com.nornetor.level.LevelGame;
import com.nornetor.level.LevelTracker;
import com.nornetor.level.ScoreGrades;
import org.junit.Test;

public class WidgetsTest {
	private int backs;
	private int remaining;
	private int levelIndex;
	private final CellStyle cell = new CellStyle(8, 12);

	private final ScreenHost root = new ScreenHost() {
		public TextNode createText() { return new TextNode(this); }
		public Widget createGroup(int capacity) { return new Widget(this, 0, 0); }
		public BackgroundNode createBackground() { return new BackgroundNode(this, 0, 0); }
		public Object getTheme() { return null; }
		public StringTable getFont() { return new StringTable(); }
		public Navigator getNavigator() { return () -> backs++; }
	};

	private final com.nornetor.core.game.GameHost gameHost = new com.nornetor.core.game.GameHost() {
		public UserInfo getUserInfo() { return null; }
		public boolean hasGroupFlag(int group, int bits) { return false; }
		public void setGroupFlag(int group, int bits) {}
		public void clearGroupFlag(int group, int bits) {}
	};

	private class Game extends LevelGame {
		Game() {
			// The single grade of 100 is the target the counter steps toward once the game
			// completes.
			super(gameHost, 0, new ScoreGrades(1, null, 0, new int[] { 100 }), null, null);
		}

		protected LevelTracker createTracker(UserInfo group) {
			return null;
		}

		void score(int points, boolean finished) {
			addScore(0, points);
			// Completion is what switches the counter from jumping to the score to stepping toward
			// the target.
			if (finished)
				selectOption(STATE_COMPLETED);
		}
	}

	@Test
	public void counterJumpsUntilTheResultThenStepsToTheTarget() {
		Game game = new Game();
		ColumnLayout counter = new ColumnLayout(root, 0, 0, 250, cell, cell, null, cell);
		counter.setSource(game);
		counter.update(16);
		assertEquals("0", counter.getDisplay().toString());
		game.score(40, false);
		counter.update(16);
		// Before completion the display jumps straight to the score: 0, then 40.
		assertEquals("40", counter.getDisplay().toString());
		game.score(60, true);
		counter.update(16);
		// After completion with 100 points the display steps instead of jumping: 40 to 55 to 66
		// over two 16 ms updates, reaching 100 within twenty more.
		assertEquals("55", counter.getDisplay().toString());
		counter.update(16);
		assertEquals("66", counter.getDisplay().toString());
		for (int i = 0; i < 20; i++)
			counter.update(16);
		assertEquals("100", counter.getDisplay().toString());
		assertEquals(null, counter.getChild(2));
	}

	@Test
	public void timerPanelShowsTheTimeToTheNextLevel() {
		GameHost owner = new GameHost() {
			public LevelGame getLevel() { return null; }
			public LevelProgress getProgress() {
				return new LevelProgress() {
					// A new progress object is built on each call, but it reads the test's fields,
					// so changing them between updates changes what the panel sees.
					public int getIndex() { return levelIndex; }
					public int getCount() { return 3; }
					public int getWidth() { return 2; }
					public int getRemaining() { return remaining; }
				};
			}
		};
		BlindTimerPanel panel = new BlindTimerPanel(root, 100, 20, owner);
		Widget content = panel.buildLayout(null, null, cell, cell);
		panel.setChild(0, content);
		TextNode timer = (TextNode) content.getChild(1);
		TextNode hint = (TextNode) content.getChild(2);
		assertEquals("18", timer.toString());

		remaining = 125400;
		panel.update(16);
		// 125400 ms shows as 2:05, minutes and whole seconds, with the 400 ms dropped.
		assertEquals("Next: 2:05", hint.toString());
		// Integer.MIN_VALUE remaining shows 0:00 rather than a negative time, and with levelIndex
		// 2 the timer shows frame 2.
		remaining = Integer.MIN_VALUE;
		levelIndex = 2;
		panel.update(16);
		assertEquals("Next: 0:00", hint.toString());
		assertEquals(2, timer.getFrame());
		levelIndex = 3;
		// At index 3, equal to the count of 3, there is no next level, so the hint is empty.
		panel.update(16);
		assertEquals("", hint.toString());
	}

	@Test
	public void navigationButtonGoesBack() {
		// Two lambdas chain the command context to a state whose screen is root, so the button
		// reaches root's navigator.
		WorkingState state = () -> root;
		CommandContext context = () -> state;
		assertTrue(new NavigationButton(context).execute());
		assertEquals(1, backs);
	}

	@Test
	public void screenRunsQueuedEventsOnUpdate() {
		GameScreen screen = new GameScreen(root, 0, 0) {
			public void onEnter() {
			}
		};
		// Queued runnables do not run on enqueue. After two updates backs has risen by exactly 10,
		// so the event ran once.
		screen.enqueue((Runnable) () -> backs += 10);
		assertEquals(0, backs);
		screen.update(16);
		screen.update(16);
		assertEquals(10, backs);
	}
}
