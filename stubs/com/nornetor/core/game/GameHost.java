// Stand-in for the engine's game host: the user it serves and its flag groups.
package com.nornetor.core.game;

import com.nornetor.core.user.UserInfo;

public interface GameHost {
	UserInfo getUserInfo();

	boolean hasGroupFlag(int group, int bits);

	void setGroupFlag(int group, int bits);

	void clearGroupFlag(int group, int bits);
}
