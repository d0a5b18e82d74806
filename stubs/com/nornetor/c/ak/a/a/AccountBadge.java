// Stand-in for the engine's account badge helper: shows a node only while the app has a user.
package com.nornetor.c.ak.a.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.c.AppActivity;

public final class AccountBadge {
	private AccountBadge() {
	}

	/** Shows node while activity has a user, hides it otherwise. */
	public static void showIfSignedIn(SceneItem node, AppActivity activity) {
		((NodeBase) node).setVisible(activity != null && activity.getUserInfo() != null);
	}
}
