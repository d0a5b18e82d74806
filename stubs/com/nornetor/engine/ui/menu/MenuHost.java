// Stand-in for the engine's menu host: the screen menu parts are made on.
package com.nornetor.engine.ui.menu;

import com.nornetor.c.n.b.FontStyle;
import com.nornetor.engine.config.Theme;
import com.nornetor.engine.locale.LocaleFormat;

public interface MenuHost {
	FontStyle getFont(int index);

	Theme getTheme();

	/** Makes the part under the key pair. */
	Object spawn(int priKey, int secKey);

	LocaleFormat formatting();
}
