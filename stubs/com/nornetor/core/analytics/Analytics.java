// Stand-in for the engine's analytics: an event log the app's events are reported to.
package com.nornetor.core.analytics;

public interface Analytics extends EventLog {
}
