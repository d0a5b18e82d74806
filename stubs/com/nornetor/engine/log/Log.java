// Stand-in for the engine's log.
package com.nornetor.engine.log;

public final class Log {
	private Log() {
	}

	public static void warn(String tag, String method, String message) {
		System.err.println("W/" + tag + " " + method + ": " + message);
	}
}
