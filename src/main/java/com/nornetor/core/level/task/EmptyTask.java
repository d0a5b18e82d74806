/*
 * A Job that is also Updatable, whose onUpdate does nothing unless a subclass overrides it.
 */
package com.nornetor.core.level.task;

import com.nornetor.core.job.Job;
import com.nornetor.core.util.Updatable;

public abstract class EmptyTask extends Job implements Updatable {

	@Override
	public void onUpdate() {
	}
}
