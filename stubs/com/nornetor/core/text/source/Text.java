// Stand-in for the engine's text source: no text is loaded, so an id answers with its digits.
package com.nornetor.core.text.source;

import com.nornetor.core.text.res.TextResource;

public abstract class Text implements TextResource {
	@Override
	public String get(int index) {
		return Integer.toString(index);
	}
}
