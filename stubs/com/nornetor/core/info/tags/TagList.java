// Stand-in for the engine's tag list: the names an app is known by, in the order added, each once.
package com.nornetor.core.info.tags;

import java.util.ArrayList;

public class TagList {
	private final ArrayList<String> tags = new ArrayList<>();

	public void add(String tag) {
		if (!tags.contains(tag))
			tags.add(tag);
	}
}
