// Stand-in for the engine's job.
package com.nornetor.core.job;

public abstract class Job {
}
