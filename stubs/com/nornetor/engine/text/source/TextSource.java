// Stand-in for the engine's text source: what a text node shows for its index or value.
package com.nornetor.engine.text.source;

import com.nornetor.c.ai.a.ValueText;

public abstract class TextSource implements ValueText {
	/** Shows the value's digits. */
	public static final TextSource NUMERIC = new TextSource() {
		public CharSequence text(int value) {
			return Integer.toString(value);
		}
	};

	/** Shows what the node is given by setText. */
	public static final TextSource DYNAMIC = new TextSource() {
		public CharSequence text(int value) {
			return null;
		}
	};

	/** The number of frames the source has (1 unless it is a list). */
	public int count() {
		return 1;
	}
}
