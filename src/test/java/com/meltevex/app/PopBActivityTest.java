/*
 * Starts PopBActivity under Robolectric and checks the services it builds: the session, the root
 * view and first screen, the store helper for each store name, the remove-ads product and its
 * purchase state, and the registered ad placements. PaidBefore marks that product owned in the
 * billing service before returning the manager, so a start can be tested with a purchase already
 * pending. removeAds finds the product by name among the purchase manager's products and returns
 * null if none matches.
 */
package com.meltevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galnerio.blackjack.ui.BlackjackApp;
import com.galnerio.blackjack.ui.BlackjackScene;
import com.galnerio.pop.app.PopScreen;
import com.galnerio.pop.app.PopScreenFactory;
import com.galnerio.pop.game.level.GameAssets;
import com.nornetor.android.ads.admob.provider.AdMobProvider;
import com.nornetor.android.purchase.google.GooglePurchaseManager;
import com.nornetor.android.store.google.GoogleStoreHelper;
import com.nornetor.c.c.a.ae;
import com.nornetor.core.app.AppContext;
import com.nornetor.core.purchase.PurchaseManager;
import com.nornetor.core.store.StoreHelper;
import com.nornetor.engine.core.app.AppLevelMenu;
import com.nornetor.engine.level.LevelMenu;
import com.nornetor.engine.level.LevelRules;
import com.nornetor.engine.store.Product;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopBActivityTest {
	/** A device whose billing service already holds a remove-ads purchase when the app starts. */
	public static class PaidBefore extends PopBActivity {
		@Override
		public PurchaseManager createPurchaseManager(AppContext context) {
			// The parent's manager is reused and only its service is marked, so everything else is
			// built as in a normal start.
			GooglePurchaseManager manager = (GooglePurchaseManager) super.createPurchaseManager(context);
			manager.getService().markOwned("remove_adverts");
			return manager;
		}
	}

	private static <T extends PopBActivity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	private static Product removeAds(PopBActivity app) {
		for (Product product : ((GooglePurchaseManager) app.getPurchaseManager()).getItem().getProducts())
			if (product.getName().equals("remove_adverts"))
				return product;
		return null;
	}

	@Test
	public void startBuildsTheServicesSessionRootViewAndFirstScreen() {
		PopBActivity app = start(PopBActivity.class);
		assertNotNull(GameAssets.getLayout());
		assertTrue(app.getSession() instanceof BlackjackApp);
		assertTrue(app.getRootView() instanceof BlackjackScene);
		// 2037 is the type the loop shows right after setup, before the title and intro ticks that
		// other tests run through.
		assertEquals(2037, app.getLoop().getShown().getType());
	}

	@Test
	public void onlyTheGoogleStoreHelperConsumesAndRestores() {
		PopBActivity app = start(PopBActivity.class);
		StoreHelper google = app.getStoreHelper();
		assertTrue(google instanceof GoogleStoreHelper);
		assertTrue(google.isAutoConsume() && google.isAutoRestore());
		// Any store name other than Google's gets a helper that neither consumes nor restores, and
		// the name is kept as given.
		StoreHelper other = app.createStoreHelper(app.getContext(), "AMAZON");
		assertFalse(other instanceof GoogleStoreHelper);
		assertEquals("AMAZON", other.getStore());
		assertFalse(other.isAutoConsume() || other.isAutoRestore());
	}

	@Test
	public void removeAdsIsOfferedAndAnsweredUnpaid() {
		PopBActivity app = start(PopBActivity.class);
		Product product = removeAds(app);
		assertTrue(product.hasFlag(0x400));
		assertNull(app.getPurchaseManager().getPendingPurchase());
		// past the title and the intro, the game world's store item is picked
		for (int t = 0; t < 3000; t += 50)
			app.getLoop().tick(50);
		app.getLoop().tap();
		// pick returns the same Product object the purchase manager lists.
		assertSame(product, app.getLoop().pick(508, 49));
		assertFalse(product.l());
		assertTrue(ae.a(app.getContext()));
	}

	@Test
	public void bothAdPlacementsAreRegistered() {
		PopBActivity app = start(PopBActivity.class);
		AdMobProvider provider = (AdMobProvider) ((LevelMenu) app.getAdManager()).getProviders()[0];
		// Placements are registered on the first provider in the order 1212 then 1211.
		assertEquals(2, provider.getPlacements().length);
		assertEquals(1212, provider.getPlacements()[0].getId());
		assertEquals(1211, provider.getPlacements()[1].getId());
	}

	@Test
	public void theAdFreeItemNeedsItsKeyAndGetsALockedButtonUntilUnlocked() {
		PopBActivity app = start(PopBActivity.class);
		AppLevelMenu menu = (AppLevelMenu) app.getAdManager();
		// At start, item 1212 needs one requirement and its button is in mode 2.
		assertEquals(1, menu.getItem(1212).getRequirementCount());
		assertEquals(2, menu.getButton(1212).getMode());
		// unlock is called on the class, so its effect outlives this test. reset in finally undoes
		// it even if the assert fails.
		LevelRules.unlock(2009, -2);
		try {
			// The level screen is built again from the ad-free keys after the unlock, and that new
			// menu's button is the one checked for mode 0.
			menu = (AppLevelMenu) PopScreenFactory.createLevelScreen(app.getContext(), PopScreenFactory.adFreeKeys);
			assertEquals(0, menu.getButton(1212).getMode());
		} finally {
			LevelRules.reset();
		}
	}

	@Test
	public void aPurchasePendingAtStartIsHandedToTheScreen() {
		PaidBefore app = start(PaidBefore.class);
		Product product = removeAds(app);
		assertTrue(product.l());
		assertNotNull(app.getPurchaseManager().getPendingPurchase());
		// The pending purchase is found on the root screen by the product's two keys. A plain
		// start, checked last, has no such entry.
		assertNotNull(((PopScreen) app.getRootView()).findSpec(product.primaryKey(), product.secondaryKey()));
		assertFalse(ae.a(app.getContext()));
		assertNull(((PopScreen) start(PopBActivity.class).getRootView()).findSpec(product.primaryKey(), product.secondaryKey()));
	}
}
