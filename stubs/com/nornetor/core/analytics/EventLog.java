// Stand-in for the engine's analytics event log.
package com.nornetor.core.analytics;

public interface EventLog {
	void logEvent(String category, String action, String label, int value);
}
