/*
 * Handles the /realhomes command for players: no arguments prints a help list, "reload" re-reads
 * the plugin and message configs, and "convert essentials" copies homes out of Essentials userdata
 * files. For the conversion, processEssentialsConvert lists every file in the userdata folder,
 * reports the file names and stripped names in chat, then loads each file and hands every entry
 * under its homes section to Homes.convertEssentialsHome. Console senders only get a log line, and
 * onCommand returns true on every path.
 */
package pt.selnovan.realhomes.comandos;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

import pt.selnovan.realhomes.config.PluginConfig;
import pt.selnovan.realhomes.config.MensagensConfig;
import pt.selnovan.realhomes.homes.Homes;
import pt.selnovan.utils.Mensagens;
import pt.selnovan.utils.StringEdit;

public class RealHomesCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any sender that is not a player falls to the else branch, which only logs.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("realhomes")) {
                if (p.hasPermission("RealHomes.CMD.Main")) {
                    // The argument-count checks are independent ifs; with one argument, anything
                    // other than the exact, case-sensitive "reload" does nothing.
                    if (args.length == 0) {
                        printHelp(p);
                    }
                    if (args.length == 1) {
                        if (args[0].equals("reload")) {
                            if (p.hasPermission("RealHomes.CMD.Reload")) {
                                PluginConfig.reload();
                                MensagensConfig.reload();
                                p.sendMessage(StringEdit.addcor("&aConfig & Messages files reloaded!"));
                                p.playSound(p.getLocation(), Sound.ENTITY_CAT_PURREOW, 1, 1);
                            } else {
                                printHelp(p);
                            }
                        }
                    }
                } else {
                    Mensagens.sendMessage(p, "NoPerm", "");
                }
                // This branch runs whether or not the player holds RealHomes.CMD.Main, so a player
                // without it gets the NoPerm message and can still reach the conversion, which is
                // gated only by RealHomes.Convert.Essentials.
                if (args.length == 2) {
                    if (args[0].equals("convert")) {
                        // Any second word other than "essentials" gets this red message and the
                        // hurt sound.
                        if (!args[1].equals("essentials")) {
                            p.sendMessage(StringEdit.addcor("&cYou don't have permission to do that!"));
                            p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_HURT, 1, 1);
                        } else {
                            // A player without the convert permission gets no feedback at all
                            // here.
                            if (p.hasPermission("RealHomes.Convert.Essentials")) {
                                processEssentialsConvert(p);
                            }
                        }
                    }
                }
            }

            return true;
        } else {
            Log.info("Only players can do this command!");
            return true;
        }
    }

    protected void printHelp(Player p) {
        List<String> lines = Arrays.asList("&7&l&m---------------", "&6RealHomes &9Help", "&7", "&c/realhomes reload", "&c/realhomes convert essentials", "&7&l&m---------------");
        for (String s : lines) {
            p.sendMessage(StringEdit.addcor(s));
        }
        p.playSound(p.getLocation(), Sound.ENTITY_CAT_PURREOW, 1, 1);
    }

    @SuppressWarnings("ConstantConditions")
    protected void processEssentialsConvert(Player p) {
        try {
            // Counts every home passed to the converter across all userdata files, for the final
            // summary.
            int i = 0;
            // Sends ten empty chat lines before the progress output.
            for (int n = 0; n < 10; n++) {
                p.sendMessage("");
            }
            p.sendMessage(StringEdit.addcor("&aFinding essentials folder!"));
            p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 1, 1);
            // The path is relative to the server's working directory, so it resolves to the
            // Essentials plugin folder under plugins.
            File f = new File("plugins/Essentials/");
            if (f.exists() && f.isDirectory()) {
                p.sendMessage(StringEdit.addcor("&aEssentials folder found! Finding userdata folder..."));
                p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 1, 1);
                File f1 = new File("plugins/Essentials/userdata");
                if (f1.exists() && f1.isDirectory()) {
                    p.sendMessage(StringEdit.addcor("&aUserdata folder found! Starting..."));
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 1, 1);
                    List<String> results = new ArrayList<>();
                    List<String> uuid = new ArrayList<>();
                    List<String> uuidneutral = new ArrayList<>();

                    // listFiles returns null if the folder cannot be read; the loop below would
                    // then throw, and the catch at the end reports it.
                    File[] files = new File("plugins/Essentials/userdata").listFiles();
                    // The first pass keeps full file names, extension included, for the "Files
                    // Found" line.
                    for (File file : files) {
                        if (file.isFile()) {
                            String name = file.getName();
                            results.add(StringEdit.rainbow(name));
                        }
                    }
                    // The second pass strips the extension so the "UUID'S Found" line shows bare
                    // names.
                    for (File file : files) {
                        if (file.isFile()) {
                            String name = file.getName().replaceAll(".yml", "");
                            uuid.add(StringEdit.rainbow(name));
                        }
                    }
                    for (File file : files) {
                        if (file.isFile()) {
                            String name = file.getName().replaceAll(".yml", "");
                            uuidneutral.add(name);
                        }
                    }

                    // List.toString gives the form "[x, y]"; the brackets are removed and each
                    // comma is replaced with a color-coded comma, so that form becomes "x§2,§e y".
                    String filesfound = results.toString().replaceAll("[\\[\\]]", "")
                            .replaceAll(",", "§2,§e").replaceAll(".yml", "");

                    String uuidfound = uuid.toString().replaceAll("[\\[\\]]", "")
                            .replaceAll(",", "§2,§e").replaceAll(".yml", "");

                    p.sendMessage(StringEdit.addcor("&aFiles Found: &c" + filesfound));
                    p.sendMessage(StringEdit.addcor("&aUUID'S Found: &c" + uuidfound));
                    p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 1, 1);

                    for (File file : files) {
                        if (file.isFile()) {
                            // Each userdata file is loaded fresh, and files that lack a homes
                            // entry are skipped by the check below.
                            YamlConfiguration c = YamlConfiguration.loadConfiguration(file);

                            if (c.getString("homes") != null) {
                                // Only the direct keys of the homes section are read; each key is
                                // one home name.
                                for (String str : c.getConfigurationSection("homes").getKeys(false)) {
                                    // The arguments are passed pitch then yaw, matching the
                                    // parameter order.
                                    Homes.convertEssentialsHome(file, str, c.getDouble("homes." + str + ".x")
                                            , c.getDouble("homes." + str + ".y")
                                            , c.getDouble("homes." + str + ".z")
                                            , c.getString("homes." + str + ".world")
                                            , (float) c.getDouble("homes." + str + ".pitch")
                                            , (float) c.getDouble("homes." + str + ".yaw"));
                                    // Incremented after each call whether or not that home's save
                                    // succeeded, since convertEssentialsHome catches IOException
                                    // itself.
                                    i++;
                                }
                                // Played once per file that had homes, not once per home.
                                p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 1, 1);
                            }
                        }

                    }
                    // The %homes% token is replaced by the count, so seven converted homes shows
                    // "Converted &67 &ahomes".
                    p.sendMessage(StringEdit.addcor("&aDone! Converted &6%homes% &ahomes to RealHomes!".replaceAll("%homes%", String.valueOf(i))));
                    p.sendMessage("");
                } else {
                    p.sendMessage(StringEdit.addcor("&cUserdata folder don't exist!"));
                    p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_HURT, 1, 1);
                }
            } else {
                p.sendMessage(StringEdit.addcor("&cEssentials folder don't exist!"));
                p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_HURT, 1, 1);
            }
        } catch (Exception ex) {
            p.sendMessage(StringEdit.addcor("&cAn error ocorred while converting! See the console for more details!"));
            ex.printStackTrace();
        }
    }
}
