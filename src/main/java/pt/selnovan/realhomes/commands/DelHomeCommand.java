/*
 * Handles the delhome and eliminarcasa commands: a player with the RealHomes.CMD.DelHome
 * permission who gives no arguments gets the delete-homes menu from DelHomeMenu, and every other
 * case ends silently.
 */
package pt.selnovan.realhomes.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

import pt.selnovan.realhomes.menus.DelHomeMenu;

public final class DelHomeCommand implements CommandExecutor {
    @Override
    public final boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Log.info("Only players can do this command!");
            return true;
        }
        Player player = ((Player) sender);
        if (cmd.getName().equalsIgnoreCase("delhome") || cmd.getName().equalsIgnoreCase("eliminarcasa")) {
            if (player.hasPermission("RealHomes.CMD.DelHome")) {
                if (args.length == 0) {
                    // open menu
                    DelHomeMenu.abrirHomes(player);
                }
            }
        }

        // Returning true in every branch keeps Bukkit from printing the command's usage text.
        return true;
    }
}
