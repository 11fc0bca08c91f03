/*
 * Saves the player's current position as a named home in that player's YAML file under
 * plugins/RealHomes/Homes. onCommand checks sender, command name, permission and argument count,
 * then compares HomeStore.getHomeCount with the Max-Homes-Per-Player setting read through
 * PluginConfig, which must already be loaded; saveHome then writes the location and reports
 * success.
 */
package pt.selnovan.realhomes.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import pt.selnovan.realhomes.config.PluginConfig;
import pt.selnovan.realhomes.homes.HomeStore;
import pt.selnovan.support.ColorUtil;

public final class SetHomeCommand implements CommandExecutor {

    @Override
    public final boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Log.info("Only players can do this command!");
            return true;
        }
        Player player = ((Player) sender);

        if (cmd.getName().equalsIgnoreCase("sethome")) {
            if (player.hasPermission("RealHomes.CMD.SetHome")) {
                // With no name the usage hint is sent; two or more words, as in /sethome my base,
                // match neither branch and get no reply.
                if (args.length == 0) {
                    player.sendMessage(ColorUtil.color("&7Uso correto: &c/sethome <nome>"));
                    player.playSound(player.getLocation(), Sound.BLAZE_HIT, 1, 1);
                }
                if (args.length == 1) {
                    //sethome homename
                    int maxhomes = PluginConfig.getConfig().getInt("Config.Max-Homes-Per-Player");

                    int homes = HomeStore.getHomeCount(player);
                    // The check homes > max - 1 means homes >= max. With Max-Homes-Per-Player 3, a
                    // player with 3 homes is refused and one with 2 may add another. The count
                    // ignores the given name, so at the limit even re-setting an existing home is
                    // refused.
                    if (homes > maxhomes - 1) {
                        player.sendMessage(ColorUtil.color("&cTu atingis-te o numero maximo de homes!"));
                        player.playSound(player.getLocation(), Sound.BLAZE_HIT, 1, 1);
                    } else {
                        saveHome(player, args[0]);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Loads the whole file, sets the six location fields under Homes.<name>.Info and saves it
     * back, so other homes are kept and an existing name is overwritten in place.
     */
    private static void saveHome(Player p, String name) {
        File file = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

        config.set("Homes." + name + ".Info.Mundo", p.getLocation().getWorld().getName());
        config.set("Homes." + name + ".Info.X", p.getLocation().getX());
        config.set("Homes." + name + ".Info.Y", p.getLocation().getY());
        config.set("Homes." + name + ".Info.Z", p.getLocation().getZ());
        config.set("Homes." + name + ".Info.Yaw", p.getLocation().getYaw());
        config.set("Homes." + name + ".Info.Pitch", p.getLocation().getPitch());

        // On a write failure the stack trace is printed and the method returns before the success
        // message and sound, so the player gets no feedback.
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        p.sendMessage(ColorUtil.color("&aA tua home &2" + name + " &afoi setada com sucesso!"));
        p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1);
    }
}
