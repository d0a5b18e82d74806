// Stand-in for the engine's named record with its cached decoded object.
package com.nornetor.core.persist;

public class RecordHolder {
	private final String recordName;
	private Object cached;

	public RecordHolder(String recordName) {
		this.recordName = recordName;
	}

	public String getRecordName() {
		return recordName;
	}

	public Object getCached() {
		return cached;
	}

	public void setCached(Object cached) {
		this.cached = cached;
	}
}
