/*
 * Declares one static method that takes a Surface and an int and always throws a RuntimeException.
 */
package com.htc.a;

public class a {
	public static boolean a(android.view.Surface paramSurface, int paramInt) {
		throw new RuntimeException("Stub!");
	}
}
