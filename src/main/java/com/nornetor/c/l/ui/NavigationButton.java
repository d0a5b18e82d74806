/*
 * A command that calls goBack on the navigator of its target's host; the target must be a
 * WorkingState for the cast to succeed.
 */
package com.nornetor.c.l.ui;

import com.nornetor.engine.command.Command;
import com.nornetor.engine.command.CommandContext;
import com.nornetor.engine.command.state.WorkingState;

public class NavigationButton extends Command
{
	public NavigationButton(CommandContext parent)
	{
		super(parent);
	}

	@Override
	public boolean execute()
	{
		WorkingState       workingState = (WorkingState)getTarget();
		workingState.getHost().getNavigator().goBack();
		return true;
	}
}
