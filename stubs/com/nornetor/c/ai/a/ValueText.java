// Stand-in for the engine's text source as text labels read it: the text shown for a value.
package com.nornetor.c.ai.a;

public interface ValueText {
	/** The text shown with value; null leaves a label's own text. */
	CharSequence text(int value);
}
