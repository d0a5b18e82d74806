// Stand-in for the engine's Android app context: the one context object an activity makes and hands to each of its hooks.
package com.nornetor.android.appcore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.nornetor.c.c.AppActivity;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.c.x.f;
import com.nornetor.core.app.AppContext;
import com.nornetor.core.app.GameSession;
import com.nornetor.core.info.tags.TagList;
import com.nornetor.core.menu.MenuOptions;
import com.nornetor.core.platform.Platform;
import com.nornetor.core.progress.ProgressStore;
import com.nornetor.core.purchase.PurchaseManager;
import com.nornetor.core.ui.view.RootView;
import com.nornetor.core.user.UserInfo;
import com.nornetor.engine.app.AppFlags;
import com.nornetor.engine.app.AppGraphics;
import com.nornetor.engine.app.Fonts;
import com.nornetor.engine.app.Identity;
import com.nornetor.engine.app.ObjectFactory;
import com.nornetor.engine.app.activity.GameActivity;
import com.nornetor.engine.config.Config;
import com.nornetor.engine.core.AppSetup;
import com.nornetor.engine.core.Viewport;
import com.nornetor.engine.core.app.AppRuntime;
import com.nornetor.engine.core.app.GameDelegate;
import com.nornetor.engine.store.PendingPurchase;
import com.nornetor.engine.store.StoreOptions;
import com.nornetor.engine.ui.widget.ScreenRoot;
import com.nornetor.vertex.ViewRenderContext;

/**
 * Holds the app's config, platform (mode, progress, the store as menu options), runtime, viewport,
 * graphics, flags, fonts, identity and tags from the start; the session, the root view and the
 * purchase manager are given to it as the activity makes them. Nobody is signed in.
 */
public class AppContextAndroid implements AppContext, GameActivity, AppSetup {
	private final EnvironmentStore config = new EnvironmentStore();
	private final StoreOptions store = new StoreOptions();
	private final AppRuntime runtime = new AppRuntime();
	private final Viewport viewport = new Viewport();
	private final AppGraphics graphics = new AppGraphics();
	private final AppFlags flags = new AppFlags();
	private final Fonts fonts = new Fonts();
	private final Identity identity = new Identity();
	private final TagList tags = new TagList();
	private final ViewRenderContext renderContext = new ViewRenderContext(8);
	private int mode;
	private int sessions;
	private GameSession session;
	private RootView root;
	private PurchaseManager purchases;
	private final ProgressStore progress;

	/** The runtime's stats and the progress records are kept in app's shared preferences: a new start finds them. */
	public AppContextAndroid(Context app) {
		runtime.getEngine().keepIn(app.getSharedPreferences("stats", Context.MODE_PRIVATE));
		final SharedPreferences records = app.getSharedPreferences("progress", Context.MODE_PRIVATE);
		progress = new ProgressStore() {
			public byte[] read(String name) {
				String stored = records.getString(name, null);
				return stored == null ? null : Base64.decode(stored, Base64.DEFAULT);
			}

			public void write(String name, byte[] data) {
				records.edit().putString(name, Base64.encodeToString(data, Base64.DEFAULT)).apply();
			}
		};
	}

	private final Platform platform = new Platform() {
		public void setMode(int next) {
			mode = next;
		}

		public ProgressStore getProgress() {
			return progress;
		}

		public MenuOptions getMenuOptions() {
			return store;
		}
	};

	private final UserInfo user = new UserInfo() {
		public int getSessionCount() {
			return sessions;
		}

		public boolean isRestricted() {
			return false;
		}
	};

	// What the activity makes

	void setSession(GameSession session) {
		this.session = session;
		sessions++;
	}

	public GameSession getSession() {
		return session;
	}

	void setRootView(RootView root) {
		this.root = root;
	}

	void setPurchaseManager(PurchaseManager purchases) {
		this.purchases = purchases;
	}

	/** The platform mode the app set. */
	public int getMode() {
		return mode;
	}

	// The app as the board sees it

	@Override
	public AppActivity getGraphics() {
		return this;
	}

	@Override
	public ViewRenderContext getRenderContext() {
		return renderContext;
	}

	@Override
	public UserInfo getUserInfo() {
		return user;
	}

	@Override
	public f B() {
		return store;
	}

	@Override
	public TagList getTags() {
		return tags;
	}

	// The app

	@Override
	public Platform getPlatform() {
		return platform;
	}

	@Override
	public ScreenRoot getScreenRoot() {
		return (ScreenRoot) root;
	}

	@Override
	public PendingPurchase getPendingPurchase() {
		return purchases == null ? null : purchases.getPendingPurchase();
	}

	@Override
	public AppSetup getSetup() {
		return this;
	}

	@Override
	public Config getConfig() {
		return config;
	}

	@Override
	public Viewport getViewport() {
		return viewport;
	}

	@Override
	public AppRuntime getRuntime() {
		return runtime;
	}

	@Override
	public AppGraphics graphics() {
		return graphics;
	}

	@Override
	public AppFlags flags() {
		return flags;
	}

	@Override
	public Fonts fonts() {
		return fonts;
	}

	@Override
	public Identity identity() {
		return identity;
	}

	@Override
	public GameActivity activity() {
		return this;
	}

	/** The root view's factory of parts. */
	@Override
	public ObjectFactory factory() {
		return (ObjectFactory) root;
	}

	// The game activity

	/** The board: the session's world, or null before the session is made. */
	@Override
	public Object getGame() {
		return session == null ? null : ((GameDelegate) session).getBoard();
	}

	@Override
	public Config config() {
		return config;
	}
}
