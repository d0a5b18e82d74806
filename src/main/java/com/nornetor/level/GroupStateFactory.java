/*
 * Makes a new GroupState on each create call, filling a fresh array through CopyUtil.copyInto from
 * the groups given at construction.
 */
package com.nornetor.level;

import com.nornetor.core.model.CopyUtil;

/**
 * Makes empty {@link GroupState}s from a set of level groups.
 */
public class GroupStateFactory {

	private final LevelGroup[] groups;

	/**
	 * @param groups the groups without progress, copied for each state.
	 */
	public GroupStateFactory(LevelGroup[] groups) {
		this.groups = groups;
	}

	public GroupState create() {
		// A new array on every call keeps states from sharing one array.
		return new GroupState((LevelGroup[]) CopyUtil.copyInto(groups, new LevelGroup[groups.length]));
	}

}
