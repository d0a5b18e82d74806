// Stand-in for the engine's account badge helper: shows a node only while the app has a user.
package com.nornetor.c.ak.a.a;

public final class ac {
	private ac() {
	}

	/** Shows node while activity has a user, hides it otherwise. */
	public static void b(com.nornetor.c.ab.a_2 node, com.nornetor.c.c.a_2 activity) {
		((com.nornetor.c.ab.f) node).setVisible(activity != null && activity.getUserInfo() != null);
	}
}
