/*
 * Runs the app's screens under Robolectric. Each test starts the activity, takes its loop and
 * drives it with timed ticks, taps and picks, reading the shown scene, the game model and the
 * config as it goes. The helpers toGameWorld and toHud walk the opening screens and the bonus
 * screen into play, so most tests begin from the game world screen. Screens are checked by their
 * type numbers, and texts by the numeric strings the scenes show.
 */
package com.galnerio.pop.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galnerio.blackjack.ui.BlackjackTable;
import com.galnerio.pop.app.card.CardInfoLayer;
import com.galnerio.pop.game.level.CounterCard;
import com.galnerio.pop.game.level.Tableau;
import com.meltevex.app.PopBActivity;
import com.nornetor.android.appcore.AppLoop;
import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.c.a.SceneBase;
import com.nornetor.c.l.ui.ColumnLayout;
import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.core.level.poker.format.HandFormatter;
import com.nornetor.engine.config.Theme;
import com.nornetor.engine.graphics.text.TextNode;
import com.nornetor.engine.store.Product;
import com.nornetor.engine.store.StoreOptions;
import com.nornetor.engine.ui.menu.MenuAction;
import com.nornetor.engine.ui.menu.MenuEntry;
import com.nornetor.level.LevelGame;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens as the program shows them: PopBActivity started, its loop ticked and tapped by the test. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private PopBActivity app;
	private AppLoop loop;

	@Before
	public void start() {
		// setup() takes the activity through creation to a resumed, visible state, so the loop
		// exists when getLoop is read.
		app = Robolectric.buildActivity(PopBActivity.class).setup().get();
		loop = app.getLoop();
	}

	private int shown() {
		return loop.getShown().getType();
	}

	private void tick(int ms) {
		// Steps in 50 ms ticks and rounds up: tick(120) runs three ticks, 150 ms in all.
		for (int t = 0; t < ms; t += 50)
			loop.tick(50);
	}

	/** Past the title and the intro. */
	private void toGameWorld() {
		// 3000 ms passes the title and reaches the intro, which waits for the tap that opens the
		// game world (screen 2004).
		tick(3000);
		loop.tap();
	}

	/** From the game world: play is tapped, then the bonus screen's tap begins it. */
	private void toHud() {
		loop.tap();
		loop.tap();
		// One tick lets the tap that begins play take effect before the caller looks at the HUD.
		loop.tick(50);
	}

	private static CardInfoLayer results(SceneBase scene) {
		NodeBase content = scene.getLayout().getContentNode();
		// Scans every slot up to the capacity. Empty slots give null, which fails instanceof, so
		// the first real CardInfoLayer found is returned.
		for (int k = 0; k < content.getCapacity(); k++)
			if (content.getChild(k) instanceof CardInfoLayer)
				return (CardInfoLayer) content.getChild(k);
		return null;
	}

	private static void assertBackdrop(SceneBase scene, int subtitle, int title) {
		BackdropNode backdrop = (BackdropNode) scene.getLayout().getContent();
		// Child 2 holds the subtitle and the first child of child 3 holds the title; both are
		// compared with the decimal text of the given numbers.
		assertEquals(String.valueOf(subtitle), ((TextLabelNode) backdrop.getChild(2)).getText());
		assertEquals(String.valueOf(title), ((TextLabelNode) backdrop.getChild(3).getChild(0)).getText());
	}

	@Test
	public void theTitleShowsForItsDurationWithTitleBannerAndTexts() {
		int duration = ((EnvironmentStore) app.getContext().getConfig()).getInt("APP_TITLE_SCREEN_DURATION");
		// Screen 2037 is shown right after start.
		assertEquals(2037, shown());
		assertBackdrop(loop.getShown(), 1953068080, 1953068081);
		// 1536 by 2048 is 4:3: the title is 80% of the width, 55% of the rest on its left; the banner 85%
		NodeBase art = loop.getShown().getLayout().getContentNode();
		// On a width of 1536: 0.8 × 1536 = 1228.8 for the title; the remaining 307.2 × 0.55 =
		// 168.96 for its left edge; and 0.85 × 1536 = 1305.6 for the banner.
		assertEquals(1228.8f, art.getChild(0).getBounds().getWidth(), 0.01f);
		assertEquals(168.96f, art.getChild(0).getBounds().minX, 0.01f);
		assertEquals(1305.6f, art.getChild(1).getBounds().getWidth(), 0.01f);
		// Stops one tick short to show the title still up, and the last 50 ms tick then switches
		// to screen 2013; this needs the duration to be a multiple of 50, since tick rounds up.
		tick(duration - 50);
		assertEquals(2037, shown());
		tick(50);
		assertEquals(2013, shown());
	}

	@Test
	public void theIntroWaitsForAPickThenTheGameWorldShowsItsBackdrop() {
		// Eight seconds pass with no tap and the intro (2013) is still shown, so it does not time
		// out on its own within that span.
		tick(3000);
		tick(5000);
		assertEquals(2013, shown());
		loop.tap();
		assertEquals(2004, shown());
		assertBackdrop(loop.getShown(), 1835955248, 1835955249);
	}

	@Test
	public void threeGamesArePlayedToTheirEndThenTheAppBasicProductIsOffered() {
		// The limit of 3 matches the three games played below, and the product is added before the
		// game world opens.
		StoreOptions store = (StoreOptions) app.getContext().B();
		Product basic = new Product("app_basic", 0, 0);
		basic.setLimit(3);
		store.k().add(basic);
		toGameWorld();
		EnvironmentStore stats = loop.getShown().getScreenFactory().stats();
		for (int game = 1; game <= 3; game++) {
			toHud();
			// no tap: the time runs out, a miss ends the game, and a tap leaves it
			for (int t = 0; t < 20000 && loop.getModel().getState() != 103; t += 100)
				tick(100);
			// Reached after polling in 100 ms steps, for up to 20 s, for state 103; this tap
			// leaves the finished game.
			loop.tap();
			tick(100);
			assertEquals(2004, shown());
			// The counter in the stats store rises by one per game.
			assertEquals(game, stats.getInt("NUM_GAME_WORLDS_PLAYED"));
		}
		// Nothing is offered on the third return; the offer comes only with the next tap, which
		// also clears the model.
		assertNull(store.getOffered());
		loop.tap();
		tick(100);
		assertEquals(2004, shown());
		assertNull(loop.getModel());
		assertSame(basic, store.getOffered());
	}

	@Test
	public void theBonusScreenShowsTheResultsAndTheHelpItemUntilPlayBegins() {
		toGameWorld();
		loop.tap();
		assertTrue(loop.getShown() instanceof BonusScene);
		LevelGame model = loop.getModel();
		// State 0 while the bonus screen waits; it becomes 101 once play begins below.
		assertEquals(0, model.getState());
		LayoutEntry layout = loop.getShown().getLayout();
		assertTrue(layout.hasFlag(2097152));
		assertEquals(10, layout.getSlot(0).getFont());
		assertEquals(9, layout.getSlot(1).getFont());
		assertEquals(37, layout.getSlot(0).getElement(0).getId());
		MenuAction help = layout.getSlot(0).getElement(0).getAction();
		assertEquals(MenuAction.OPEN_ACTOR, help.getKind());
		assertEquals(2009, help.getTarget());
		// The results layer shows the same model object that the loop holds.
		assertSame(model, results(loop.getShown()).getRoundState());
		// 500 ms on the bonus screen moves it to screen 2015 without a tap; the tap after that
		// begins play on 2016.
		loop.tick(500);
		assertEquals(2015, shown());
		loop.tap();
		loop.tick(50);
		assertEquals(2016, shown());
		assertEquals(101, model.getState());
	}

	@Test
	public void theHudHoldsTheCounterTheResultsAndItsItemDuringPlay() {
		toGameWorld();
		toHud();
		assertTrue(loop.getShown() instanceof HudScene);
		NodeBase content = loop.getShown().getLayout().getContentNode();
		assertTrue(content.getChild(0) instanceof ColumnLayout);
		assertEquals(541, content.getChild(0).getType());
		assertSame(loop.getModel(), results(loop.getShown()).getRoundState());
		assertEquals(13, content.getChild(2).getId());
		// After 4 s the model goes from 101 to 100 while the HUD (2016) stays shown.
		tick(4000);
		assertEquals(100, loop.getModel().getState());
		assertEquals(2016, shown());
	}

	@Test
	public void theResultsCountDownThenRunTheGaugesDownAndShowBonusAndHands() {
		toGameWorld();
		toHud();
		Tableau model = (Tableau) loop.getModel();
		CardInfoLayer results = results(loop.getShown());
		TextNode countdown = (TextNode) results.getChild(9);
		StringBuilder steps = new StringBuilder();
		String last = "";
		for (int t = 0; t < 5000 && model.getState() == 101; t += 50) {
			// Cleared before each tick, so the id logged beside a countdown change is the sound
			// asked for during that tick, or -1 if there was none.
			model.getTracker().lastId = -1;
			loop.tick(50);
			// A step is added only when the text changes, so the expected string lists each shown
			// value once with its sound id, ending with the text that replaces the 1.
			if (!countdown.toString().equals(last))
				steps.append(last = countdown.toString()).append(':').append(model.getTracker().lastId).append(' ');
		}
		assertEquals("3:4 2:4 1:4 1768843119:5 ", steps.toString());
		assertEquals(100, model.getState());
		assertFalse(countdown.isVisible());
		assertTrue(results.getChild(6).isVisible());

		// the pointer is aimed at each holder of the ring in turn until the hand is judged
		int slots = model.getSlotCount();
		for (int k = 0; k < slots && model.getState() == 100; k++) {
			// Turns go up from 0 in steps of 1/slots (with 8 slots: 0, 0.125, 0.25 and so on),
			// with a tap after each, until the state leaves 100.
			model.getTimer().setTurns((float) k / slots);
			loop.tap();
		}
		assertEquals(102, model.getState());
		assertTrue(model.getTimer().getTurns() > 0);
		// 750 ms later the timer and the indicator have both run down to 0.
		tick(750);
		assertEquals(0, model.getTimer().getTurns(), 0);
		assertEquals(0, model.getIndicator().getFillAmount(), 0);
		TextNode bonus = (TextNode) results.getChild(10);
		assertTrue(bonus.isVisible());
		// The expected text depends on isRoundPassed, so the check holds whichever way the round
		// went.
		assertEquals(String.valueOf(model.isRoundPassed() ? 1919251249 : 1919251248), bonus.toString());
		assertEquals(describe(model.getStartIndex()), results.getChild(7).toString());
		// A target index of -1 expects a fixed text instead of a described hand.
		assertEquals(model.getTargetIndex() == -1 ? "1752065136" : describe(model.getTargetIndex()),
				results.getChild(8).toString());
	}

	private String describe(int hand) {
		StringBuffer text = new StringBuffer();
		// Formats the hand with the root view's formatting; the expected texts above are compared
		// against the result.
		HandFormatter.appendDescription(text, hand, -1, -1, ((PopScreen) app.getRootView()).formatting());
		return text.toString();
	}

	@Test
	public void theHelpItemOpensTheHowToPlayTableWithItsTwoRowsOfCards() {
		toGameWorld();
		loop.tap();
		SceneBase bonus = loop.getShown();
		// pick(508, 37) targets element id 37, the same id the bonus-screen test found in slot 0.
		BlackjackTable table = (BlackjackTable) loop.pick(508, 37);
		assertSame(bonus, table.getParentWindow());
		assertEquals("1751477360", table.getTitle());
		NodeBase column = ((NodeBase) table.getRootView().getContent()).getChild(0).getChild(0).getChild(0);
		StringBuilder rows = new StringBuilder();
		// Reads rows 2 and 3 of the table's first column, closing each with a bar; row 2 holds one
		// card and row 3 holds three.
		for (int row = 2; row <= 3; row++) {
			NodeBase cards = column.getChild(row).getChild(0);
			for (int k = 0; k < cards.getChildCount(); k++)
				rows.append(((CounterCard) cards.getChild(k)).getValue()).append(' ');
			rows.append("| ");
		}
		assertEquals("0 | 51 37 23 | ", rows.toString());
	}

	@Test
	public void theGameWorldHoldsTheSettingsPanelWithTheAppsButtonsOnItsPages() {
		toGameWorld();
		// Part 517, index 0, of the game world is the settings panel.
		PopButtonScene panel = (PopButtonScene) loop.getShown().getPart(517, 0);
		// page 0: the one default button the settings allow (audio) and the header
		assertEquals(2, panel.getPage(0).size());
		assertTrue(panel.getPage(0).get(0) instanceof PopConditionalSprite);
		assertTrue(panel.getPage(0).get(1) instanceof PopTextLabelSprite);
		assertTrue(panel.getPageResult(0));
		// page 1: expanded, a button for the settings key pair
		assertEquals(1, panel.getPage(1).size());
		assertTrue(panel.getPage(1).get(0) instanceof PopBonusSprite);
		assertFalse(panel.getPageResult(1));
		// page 2: the social buttons, 0x80 dropped from 0xFF
		assertEquals(7, panel.getPage(2).size());
		assertTrue(panel.getPage(2).get(6) instanceof PopTextLabelSprite);
		assertFalse(panel.getPageResult(2));
	}

	@Test
	public void theAudioButtonPickedShowsItsOtherStateAndTheSettingFollows() {
		toGameWorld();
		// Each pick of part 523 flips the audio button: first to state 1 with the config muted,
		// then back to 0 and unmuted.
		PopConditionalSprite audio = (PopConditionalSprite) loop.pick(523, 0);
		assertEquals(1, audio.getButtonState());
		assertTrue(((MenuEntry) audio.getBackground()).hasFlag(4194304));
		assertTrue(app.getContext().getConfig().getBoolean("AUDIO_MUTED"));
		loop.pick(523, 0);
		assertEquals(0, audio.getButtonState());
		assertFalse(app.getContext().getConfig().getBoolean("AUDIO_MUTED"));
	}

	@Test
	public void thePalettesAreCopiedIntoTheScreensTheme() {
		PopBaseActivity session = (PopBaseActivity) app.getSession();
		Theme theme = ((PopScreen) app.getRootView()).getTheme();
		// One dark value is expected in several keys, under both GRAY and DEFAULT.
		int dark = 0xff393837;
		// the app starts on GRAY
		assertEquals(0xff8299a7, theme.getInt("colorBackgroundDefault"));
		assertEquals(0xffd55017, theme.getInt("colorOverlayTop"));
		assertEquals(dark, theme.getInt("colorResultText"));
		// Switching the profile on the session rewrites the root view's theme in place, so the
		// theme object read once above shows the new values.
		session.setConfigProfile("SPANISH");
		assertEquals(0xff14b19a, theme.getInt("colorBackgroundDefault"));
		assertEquals(0xffffffff, theme.getInt("colorOverlayTop"));
		assertEquals(0xffffffff, theme.getInt("colorResultText"));
		assertEquals(0xffd55017, theme.getInt("colorBonusText"));
		session.setConfigProfile("DEFAULT");
		// DEFAULT keeps the background that SPANISH set but changes the bonus text colour.
		assertEquals(0xff14b19a, theme.getInt("colorBackgroundDefault"));
		assertEquals(0xffeb6f64, theme.getInt("colorBonusText"));
		assertEquals(0xffffffff, theme.getInt("colorOverlayTopAlternate"));
		assertEquals(dark, theme.getInt("colorOverlay"));
		assertEquals(dark, theme.getInt("colorBlack"));
	}
}
