/*
 * Stores homes in one YAML file per player, at plugins/RealHomes/Homes/<player UUID>.yml, with
 * each home kept under Homes.<name>.Info as world name, X, Y, Z, Yaw and Pitch. Every method loads
 * the file from disk on each call and writers save it back at once, so the file is the only shared
 * state and no data is cached. The two menu builders turn the home names into bed items, or a
 * single sign when there are none; the other methods set, delete, teleport to, count or import
 * homes.
 */
package pt.selnovan.realhomes.homes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import pt.selnovan.realhomes.menus.ItemNames;
import pt.selnovan.support.ItemBuilder;
import pt.selnovan.utils.Mensagens;

@SuppressWarnings("ConstantConditions")
public class Homes {

    /**
     * Builds one bed item per direct key under Homes, naming it from ItemNames.homename with
     * %homename% replaced by the home name; a missing file or Homes entry yields a one-item list
     * holding a sign with fixed text.
     */
    public static ArrayList<ItemStack> getHomes(Player p) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        if (f.exists()) {
            YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
            if (c.getString("Homes") != null) {
                ArrayList<ItemStack> items = new ArrayList<>();
                for (String str : c.getConfigurationSection("Homes").getKeys(false)) {
                    items.add(ItemBuilder.createItemWithLore(Material.BED, 1, 0,
                            ItemNames.homename.replace("%homename%", str), ItemNames.homelore));
                }
                return items;
            } else {
                ItemStack nop = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                        "&c&lTu nao tens homes!", Arrays.asList("&7Usa o comando /sethome <nome>", "&7para defenires uma home!"));
                ArrayList<ItemStack> items = new ArrayList<>();
                items.add(nop);
                return items;
            }
        } else {
            ItemStack nop = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                    "&c&lTu nao tens homes!", Arrays.asList("&7Usa o comando /sethome <nome>", "&7para defenires uma home!"));
            ArrayList<ItemStack> items = new ArrayList<>();
            items.add(nop);
            return items;
        }
    }

    /**
     * Same bed list as getHomes, but the one-sign placeholder takes its name and lore from
     * ItemNames instead of the fixed text.
     */
    public static ArrayList<ItemStack> getHomesToDelete(Player p) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        if (f.exists()) {
            YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
            if (c.getString("Homes") != null) {
                ArrayList<ItemStack> items = new ArrayList<>();
                for (String str : c.getConfigurationSection("Homes").getKeys(false)) {
                    items.add(ItemBuilder.createItemWithLore(Material.BED, 1, 0,
                            ItemNames.homename.replace("%homename%", str), ItemNames.homelore));
                }
                return items;
            } else {
                ItemStack nop = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                        ItemNames.nohomename, ItemNames.nohomelore);
                ArrayList<ItemStack> items = new ArrayList<>();
                items.add(nop);
                return items;
            }
        } else {
            ItemStack nop = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0,
                    ItemNames.nohomename, ItemNames.nohomelore);
            ArrayList<ItemStack> items = new ArrayList<>();
            items.add(nop);
            return items;
        }
    }

    /**
     * A home that is absent has no world, so the teleport throws.
     */
    public static void tpHome(Player p, String home) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
        String world = c.getString("Homes." + home + ".Info.Mundo");
        // getDouble returns 0.0 for a missing key, so an incomplete entry can still produce
        // coordinates.
        double x = c.getDouble("Homes." + home + ".Info.X");
        double y = c.getDouble("Homes." + home + ".Info.Y");
        double z = c.getDouble("Homes." + home + ".Info.Z");
        float yaw = (float) c.getDouble("Homes." + home + ".Info.Yaw");
        float pitch = (float) c.getDouble("Homes." + home + ".Info.Pitch");
        // The Location constructor takes yaw before pitch, matching the order they are read above.
        p.teleport(new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch));
    }

    public static void delHome(Player p, String home) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
        // Setting the path to null drops the whole subtree of that home; a name that is not stored
        // still causes the file to be rewritten.
        c.set("Homes." + home, null);
        try {
            c.save(f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the player's current world name, position and facing under the given name,
     * overwriting any home with the same name; the first save creates the player's file.
     */
    public static void setHome(Player p, String home) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
        c.set("Homes." + home + ".Info.Mundo", p.getLocation().getWorld().getName());
        c.set("Homes." + home + ".Info.X", p.getLocation().getX());
        c.set("Homes." + home + ".Info.Y", p.getLocation().getY());
        c.set("Homes." + home + ".Info.Z", p.getLocation().getZ());
        c.set("Homes." + home + ".Info.Yaw", p.getLocation().getYaw());
        c.set("Homes." + home + ".Info.Pitch", p.getLocation().getPitch());
        // A failed save is only printed, and the player gets no success message.
        try {
            c.save(f);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Mensagens.sendMessage(p, "Sucess-Create", home);
        p.playSound(p.getLocation(), Sound.ENTITY_CAT_PURREOW, 1, 1);
    }

    /**
     * Names the target file after the Essentials file, so a source file named <UUID>.yml lands
     * where the other methods look for that player. Each call loads and saves the file again, so
     * converting a user with three homes makes three load-save cycles, each one keeping the homes
     * written before it.
     */
    public static void convertEssentialsHome(File f, String home, double x, double y, double z, String world, float pitch, float yaw) {
        File f1 = new File("plugins/RealHomes/Homes/" + f.getName());
        YamlConfiguration c = YamlConfiguration.loadConfiguration(f1);
        c.set("Homes." + home + ".Info.Mundo", world);
        c.set("Homes." + home + ".Info.X", x);
        c.set("Homes." + home + ".Info.Y", y);
        c.set("Homes." + home + ".Info.Z", z);
        c.set("Homes." + home + ".Info.Yaw", yaw);
        c.set("Homes." + home + ".Info.Pitch", pitch);
        try {
            c.save(f1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The count is the number of direct keys under Homes, and 0 when the file or the Homes entry
     * is missing; SetHomeCMD compares it against the configured limit.
     */
    public static int getHomesNumber(Player p) {
        File f = new File("plugins/RealHomes/Homes/" + p.getUniqueId() + ".yml");
        if (f.exists()) {
            YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
            if (c.getString("Homes") != null) {
                return c.getConfigurationSection("Homes").getKeys(false).size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
