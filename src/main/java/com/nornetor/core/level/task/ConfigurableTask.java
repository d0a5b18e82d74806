/*
 * Keeps a Sink set through setOutput and leaves it to subclasses to build an EmptyTask from
 * transHandle, tasksAcquired, a Producer and a Key.
 */
package com.nornetor.core.level.task;

import com.nornetor.core.data.Producer;
import com.nornetor.core.keys.Key;
import com.nornetor.core.output.Sink;
import com.nornetor.core.util.config.Configurable;

public abstract class ConfigurableTask extends Configurable {

	public void setOutput(Sink o) {
		output = o;
	}

	public abstract EmptyTask createJob(int transHandle, int[] tasksAcquired, Producer producer, Key key);

	private Sink output;
}
