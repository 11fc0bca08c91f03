/*
 * Handles the home and casa commands by opening HomeMenu's home list for a player who holds
 * RealHomes.CMD.Home and passes no arguments; non-players get a log line, and missing permission
 * or extra arguments end with no reply.
 */
package pt.selnovan.realhomes.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

import pt.selnovan.realhomes.menus.HomeMenu;

public final class HomeCommand implements CommandExecutor {
    @Override
    public final boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Log.info("Only players can do this command!");
            return true;
        }
        Player player = ((Player) sender);
        if (cmd.getName().equalsIgnoreCase("home") || cmd.getName().equalsIgnoreCase("casa")) {
            if (player.hasPermission("RealHomes.CMD.Home")) {
                // Any argument, as in /home base, is ignored and nothing is teleported directly.
                if (args.length == 0) {
                    HomeMenu.abrirHomes(player);
                }
            }
        }
        return true;
    }
}
