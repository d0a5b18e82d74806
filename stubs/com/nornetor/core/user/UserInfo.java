// Stand-in for the engine's information on the user.
package com.nornetor.core.user;

public interface UserInfo extends com.nornetor.c.r.g {
	int getSessionCount();

	boolean isRestricted();
}
