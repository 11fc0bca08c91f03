// Stand-in for the game server API (not the real server): a command that plugin.yml declares.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private final Plugin owner;
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner, String usage) {
        super(name);
        this.owner = owner;
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** A disabled plug-in's command does not run; an executor that returns false gets the usage text sent. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!owner.isEnabled()) {
            Bukkit.getLogger().warning("Cannot execute command '" + label + "' in plugin "
                    + owner.getDescription().getName() + " - plugin is disabled.");
            return;
        }
        if (executor == null || !executor.onCommand(sender, this, label, args)) {
            for (String line : usage.replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
    }
}
