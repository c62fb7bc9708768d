// Stand-in for the Bukkit server API: a command that a plug-in's plugin.yml lists.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Null until set in this stub, unlike Bukkit, where it defaults to the owning plug-in.
	 */
	public CommandExecutor getExecutor() {
		return executor;
	}
}
