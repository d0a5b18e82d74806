// Stand-in for the engine's command context: what a command acts on.
package com.nornetor.engine.command;

public interface CommandContext {
	Object getTarget();
}
