/*
 * Handles /sethome for players: with one argument it refuses when the player already has the
 * configured maximum number of homes, and otherwise stores the current location under that name
 * through Homes.setHome.
 */
package pt.selnovan.realhomes.comandos;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

import pt.selnovan.realhomes.config.PluginConfig;
import pt.selnovan.realhomes.homes.Homes;
import pt.selnovan.utils.Mensagens;
import pt.selnovan.utils.StringEdit;

public class SetHomeCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("sethome")) {
                if (p.hasPermission("RealHomes.CMD.SetHome")) {
                    // No arguments only shows the usage text; more than one argument falls through
                    // with no reply.
                    if (args.length == 0) {
                        p.sendMessage(StringEdit.addcor("&7Correct Usage: &c/sethome <nome>"));
                        p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_HURT, 1, 1);
                    }
                    if (args.length == 1) {
                        // The configured maximum minus one makes the check below refuse once the
                        // count reaches the maximum: with Max-Homes-Per-Player 3, max is 2, so a
                        // player with 3 homes is refused and one with 2 may add a third.
                        int max = PluginConfig.getConfig().getInt("Config.Max-Homes-Per-Player") - 1;
                        int homes = Homes.getHomesNumber(p);
                        if (homes > max) {
                            Mensagens.sendMessage(p, "MaxHomesNumber", null);
                            p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_HURT, 1, 1);
                            // The count includes the name being set, so re-setting an existing
                            // home is refused too when the player is at the limit; returning false
                            // also lets Bukkit print the command's usage text.
                            return false;
                        } else {
                            Homes.setHome(p, args[0]);
                        }
                    }
                } else {
                    Mensagens.sendMessage(p, "NoPerm", "");
                }
            }
            return true;
        } else {
            Log.info("Only players can do this command!");
            return true;
        }
    }
}
