// Stand-in for the engine's information on the user.
package com.nornetor.core.user;

import com.nornetor.c.r.UserLoader;

public interface UserInfo extends UserLoader {
	int getSessionCount();

	boolean isRestricted();
}
