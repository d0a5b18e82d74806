// Stand-in for the engine's Android analytics: keeps each event reported, as "category/action/label/value", instead of sending it.
package com.nornetor.android.analytics;

import java.util.ArrayList;
import java.util.List;

import com.nornetor.core.analytics.Analytics;
import com.nornetor.core.platform.Platform;

public class AndroidAnalytics implements Analytics {
	private final ArrayList<String> events = new ArrayList<>();

	public AndroidAnalytics(Platform platform, String trackingId, android.app.Activity activity) {
	}

	@Override
	public void logEvent(String category, String action, String label, int value) {
		events.add(category + "/" + action + "/" + label + "/" + value);
	}

	/** The events reported so far, oldest first. */
	public List<String> getEvents() {
		return new ArrayList<>(events);
	}
}
