// Stand-in for the engine's command.
package com.nornetor.engine.command;

public abstract class Command {
	private final CommandContext context;

	public Command(CommandContext context) {
		this.context = context;
	}

	protected Object getTarget() {
		return context.getTarget();
	}

	public abstract boolean execute();
}
