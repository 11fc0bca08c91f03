/*
 * Builds and opens the 54-slot teleport menu titled "&6Homes", with the same layout as the delete
 * menu: pane borders on the top and bottom rows, the close item in slot 49, the info item in slot
 * 4 and a sign in slot 22 when the player has no homes. Home items come from the same
 * Homes.getHomesToDelete list, and HomeMenuListener recognises the menu only by this title.
 */
package pt.selnovan.realhomes.menus;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import pt.selnovan.realhomes.config.PluginConfig;
import pt.selnovan.realhomes.homes.Homes;
import pt.selnovan.support.ItemBuilder;
import pt.selnovan.utils.StringEdit;

public class HomeMenu {
    /**
     * The inventory of the latest open. Each open makes a new one, so each player's view holds only
     * that player's homes.
     */
    public static Inventory inv = null;

    public static ItemStack vidro = ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 1, 15, "&6");

    public static void abrirHomes(Player p) {
        inv = Bukkit.createInventory(null, 54, StringEdit.addcor("&6Homes"));
        for (int i = 0; i < 9; i++)
            inv.setItem(i, vidro);
        for (int i = 45; i < 54; i++)
            inv.setItem(i, vidro);
        inv.setItem(49, ItemBuilder.createItemWithLore(Material.NETHER_STAR, 1, 0, ItemNames.closename, ItemNames.closelore));
        ArrayList<ItemStack> homes = Homes.getHomesToDelete(p);
        // A home named exactly as the coloured no-home name goes to centre slot 22, and the others
        // fill the first free slot, from 9 on.
        for (ItemStack home : homes) {
            if (home.getItemMeta().getDisplayName().equals(StringEdit.addcor(ItemNames.nohomename))) {
                inv.setItem(22, home);
            } else {
                inv.addItem(home);
            }
        }
        int size = Homes.getHomesNumber(p);
        int max = PluginConfig.getConfig().getInt("Config.Max-Homes-Per-Player");
        // The home count, not the list, decides whether the sign is shown.
        if (size == 0) {
            ItemStack nop = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0, ItemNames.nohomename, ItemNames.nohomelore);
            inv.setItem(22, nop);
        }
        List<String> l = new ArrayList<>();
        for (String s : ItemNames.infolore) {
            l.add(s.replaceAll("%number%", String.valueOf(size)).replaceAll("%numbermax%", String.valueOf(max)));
        }
        inv.setItem(4, ItemBuilder.createItemWithLore(Material.SEA_LANTERN, 1, 0, ItemNames.infoname, l));
        p.openInventory(inv);
    }
}
