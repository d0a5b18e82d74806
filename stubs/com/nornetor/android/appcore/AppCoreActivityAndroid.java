// Stand-in for the engine's Android activity: makes the app through its hooks, then runs the game loop on the main thread.
package com.nornetor.android.appcore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.nornetor.c.c.a.ScreenFactory;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.core.ads.AdManager;
import com.nornetor.core.analytics.Analytics;
import com.nornetor.core.app.AppContext;
import com.nornetor.core.app.GameSession;
import com.nornetor.core.asset.AssetSet;
import com.nornetor.core.graphics.scene.Scene;
import com.nornetor.core.platform.Platform;
import com.nornetor.core.purchase.PurchaseManager;
import com.nornetor.core.stage.Stage;
import com.nornetor.core.store.StoreHelper;
import com.nornetor.core.ui.view.RootView;
import com.nornetor.engine.asset.file.AssetFile;
import com.nornetor.engine.core.app.GameDelegate;
import com.nornetor.engine.render.RenderContext;
import com.nornetor.level.BoardBase;
import com.nornetor.level.LevelHandlerBase;

/**
 * onCreate makes the one context, then calls the hooks in this order: initialize, createSession (the
 * delegate's lifecycle runs right after: configure, handler, board, renderer, services; the board's scene
 * is then loaded), createScene, createRootView (set up at once), createStoreHelper for the store this
 * build sells through, createPurchaseManager (the user's purchases restored if the helper says so),
 * createAdManager, createAnalytics, getVariant. The delegate is then started (its theme set up), the
 * first screen shown, and the loop ticks every FRAME_MS while the activity lives; a touch lifted is a tap.
 */
public abstract class AppCoreActivityAndroid extends android.app.Activity {
	/** The store this build sells through. */
	public static final String STORE = "GOOGLE";
	/** Milliseconds between two ticks of the loop. */
	public static final int FRAME_MS = 20;

	private AppContextAndroid context;
	private GameSession session;
	private Scene scene;
	private RootView rootView;
	private StoreHelper storeHelper;
	private PurchaseManager purchaseManager;
	private AdManager adManager;
	private Analytics analytics;
	private int variant;
	private AppLoop loop;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			loop.tick((int) (now - lastFrame));
			lastFrame = now;
			handler.postDelayed(this, FRAME_MS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = new AppContextAndroid(this);
		initialize(context);
		session = createSession(context);
		context.setSession(session);
		GameDelegate delegate = (GameDelegate) session;
		delegate.create(new RenderContext(System.out));
		loadBoardScene(delegate);
		scene = createScene(context);
		rootView = createRootView(context);
		context.setRootView(rootView);
		rootView.setUp();
		storeHelper = createStoreHelper(context, STORE);
		purchaseManager = createPurchaseManager(context);
		context.setPurchaseManager(purchaseManager);
		if (storeHelper.isAutoRestore())
			purchaseManager.restore(storeHelper.isAutoConsume());
		adManager = createAdManager(context);
		analytics = createAnalytics(context.getPlatform());
		variant = getVariant();
		analytics.logEvent("App", "Variant", null, variant);
		delegate.start();
		loop = new AppLoop((ScreenFactory) delegate.getHandler(), delegate.getRenderer(), analytics,
				getWindow().getDecorView());
		loop.start();
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MS);
	}

	/** The level's assets are added to the board's scene, which is then loaded and made ready. */
	private static void loadBoardScene(GameDelegate delegate) {
		BoardBase board = (BoardBase) delegate.getBoard();
		AssetSet assets = new AssetSet(new int[0]);
		((LevelHandlerBase) delegate.getServices()).getCurrentLevel().applyEffects(assets, 0);
		board.onSceneLoad(new Stage(), assets);
		board.onSceneReady(new Stage());
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(frame);
		super.onDestroy();
	}

	/** A touch lifted is a tap. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() != MotionEvent.ACTION_UP)
			return super.onTouchEvent(event);
		loop.tap();
		return true;
	}

	// Hooks

	/** Base work: the app's assets are read through this activity's AssetManager. */
	public void initialize(AppContext context) {
		AssetFile.setAssets(getAssets());
	}

	public abstract GameSession createSession(AppContext context);

	public abstract Scene createScene(AppContext context);

	/** The activity's own scene: a graphics device with its settings. */
	public Scene createBaseScene(AppContext context) {
		final EnvironmentStore settings = new EnvironmentStore();
		return new Scene() {
			public EnvironmentStore getSettings() {
				return settings;
			}
		};
	}

	public abstract RootView createRootView(AppContext context);

	/** The base helper of the named store, with nothing restored or consumed by itself. */
	public StoreHelper createStoreHelper(AppContext context, String store) {
		return new StoreHelper(context, store);
	}

	public abstract PurchaseManager createPurchaseManager(AppContext context);

	public abstract AdManager createAdManager(AppContext context);

	public abstract Analytics createAnalytics(Platform platform);

	/** The build variant: 0 for the base build. */
	public int getVariant() {
		return 0;
	}

	// What the hooks made

	public AppContextAndroid getContext() {
		return context;
	}

	public GameSession getSession() {
		return session;
	}

	public Scene getScene() {
		return scene;
	}

	public RootView getRootView() {
		return rootView;
	}

	public StoreHelper getStoreHelper() {
		return storeHelper;
	}

	public PurchaseManager getPurchaseManager() {
		return purchaseManager;
	}

	public AdManager getAdManager() {
		return adManager;
	}

	public Analytics getAnalytics() {
		return analytics;
	}

	public int getRecordedVariant() {
		return variant;
	}

	public AppLoop getLoop() {
		return loop;
	}
}
