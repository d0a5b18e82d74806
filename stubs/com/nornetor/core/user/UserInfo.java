// Stand-in for the engine's information on the user.
package com.nornetor.core.user;

public interface UserInfo {
	int getSessionCount();

	boolean isRestricted();
}
