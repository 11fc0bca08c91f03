/*
 * Reads and writes each player's homes file and turns its entries into inventory items.
 * getTeleportItems and getDeleteItems build one bed per home name for menus, or a single sign
 * telling the player to use /sethome when there are none; teleportHome and deleteHome act on one
 * named entry, and getHomeCount gives the total that SetHomeCommand checks against the limit.
 * Every method reloads the file from disk, so nothing is kept between calls.
 */
package pt.selnovan.realhomes.homes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import pt.selnovan.support.ItemBuilder;

/**
 * Each player's homes live in plugins/RealHomes/Homes/<player uuid>.yml under Homes.<name>.Info,
 * with Mundo, X, Y, Z, Yaw and Pitch.
 */
public final class HomeStore {
    /**
     * Returns a raw ArrayList of ItemStack; each bed's display name is the home name after the &9
     * colour code, with click-to-teleport lore.
     */
    public static ArrayList getTeleportItems(Player p) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");

        if (f.exists()) {
            YamlConfiguration d = YamlConfiguration.loadConfiguration(f);

            // getString is non-null whenever a Homes entry exists, even as a section; the sign is
            // used only when the file or that entry is missing, so a Homes section with no keys
            // yields an empty list.
            if (d.getString("Homes") != null) {
                ArrayList<ItemStack> items = new ArrayList<>();

                // getKeys(false) lists only direct children of Homes, giving one item per home in
                // the order the section returns them.
                for (String home : d.getConfigurationSection("Homes").getKeys(false)) {
                    items.add(ItemBuilder.createItemWithLore(
                            Material.BED, 1, 0,
                            "&9" + home, Arrays.asList(
                                    "&7Clica para teleportar", "&7para esta home!"
                            )
                    ));

                }
                return items;
            } else {
                ItemStack item = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                        "&c&lTu nao tens homes!", Arrays.asList(
                                "&7Usa o comando /sethome <nome>", "&7para defenires uma home!"
                        ));

                ArrayList<ItemStack> items = new ArrayList<>();
                items.add(item);
                return items;
            }
        } else {
            ItemStack item = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                    "&c&lTu nao tens homes!", Arrays.asList(
                            "&7Usa o comando /sethome <nome>", "&7para defenires uma home!"
                    ));

            ArrayList<ItemStack> items = new ArrayList<>();
            items.add(item);
            return items;
        }
    }

    /**
     * Same flow as getTeleportItems, but names carry the &2 colour code and the lore asks the
     * player to click to delete.
     */
    public static ArrayList getDeleteItems(Player p) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");

        if (f.exists()) {
            YamlConfiguration d = YamlConfiguration.loadConfiguration(f);

            if (d.getString("Homes") != null) {
                ArrayList<ItemStack> items = new ArrayList<>();

                for (String home : d.getConfigurationSection("Homes").getKeys(false)) {
                    items.add(ItemBuilder.createItemWithLore(
                            Material.BED, 1, 0,
                            "&2" + home, Arrays.asList(
                                    "&7Clica para eliminar", "&7esta home!"
                            )
                    ));

                }
                return items;
            } else {
                ItemStack item = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                        "&c&lTu nao tens homes!", Arrays.asList(
                                "&7Usa o comando /sethome <nome>", "&7para defenires uma home!"
                        ));

                ArrayList<ItemStack> items = new ArrayList<>();
                items.add(item);
                return items;
            }
        } else {
            ItemStack item = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                    "&c&lTu nao tens homes!", Arrays.asList(
                            "&7Usa o comando /sethome <nome>", "&7para defenires uma home!"
                    ));

            ArrayList<ItemStack> items = new ArrayList<>();
            items.add(item);
            return items;
        }
    }

    /**
     * Reads back the six fields saveHome writes; yaw and pitch come out through getDouble and are
     * narrowed to float. An unknown name reads as coordinates 0, 0, 0 with no world name.
     */
    public static void teleportHome(Player p, String name) {
        File file = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

        String mundo = config.getString("Homes." + name + ".Info.Mundo");
        double x = config.getDouble("Homes." + name + ".Info.X");
        double y = config.getDouble("Homes." + name + ".Info.Y");
        double z = config.getDouble("Homes." + name + ".Info.Z");
        float yaw = (float) config.getDouble("Homes." + name + ".Info.Yaw");
        float pitch = (float) config.getDouble("Homes." + name + ".Info.Pitch");

        p.teleport(new Location(Bukkit.getWorld(mundo), x, y, z, yaw, pitch));
    }

    public static void deleteHome(Player p, String name) {
        File file = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

        // Setting the path to null removes the whole Homes.<name> subtree, Info included, while
        // other homes stay as they were.
        config.set("Homes." + name, null);

        // A failed save only prints the trace, leaving the file on disk unchanged.
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts direct keys under Homes, for example 3 for three saved homes, and returns 0 when the
     * file or the Homes entry is missing.
     */
    public static int getHomeCount(Player p) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");

        if (f.exists()) {
            YamlConfiguration d = YamlConfiguration.loadConfiguration(f);

            if (d.getString("Homes") != null) {

                return d.getConfigurationSection("Homes").getKeys(false).size();
            } else
                return 0;
        } else
            return 0;
    }
}
