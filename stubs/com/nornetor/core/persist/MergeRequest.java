// Stand-in for the engine's request to merge two stored records.
package com.nornetor.core.persist;

public class MergeRequest {
	private final Object first, second;
	private Object result;

	public MergeRequest(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public Object getFirst() {
		return first;
	}

	public Object getSecond() {
		return second;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}
}
