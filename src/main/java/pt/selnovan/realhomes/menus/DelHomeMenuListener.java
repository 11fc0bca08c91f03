/*
 * Handles clicks in the menu titled "&cDelHomes". Clicks on panes, the info item, the sign and the
 * close item are cancelled, and the close item also shuts the view. Clicking a bed deletes the
 * home named by its colour-stripped display name, empties that slot, rebuilds the info item with
 * the new count, sends the delete message and a sound, and puts the sign in slot 22 once no homes
 * are left. Clicks on any other item are not cancelled, and any exception cancels the click and
 * reports an error to the player.
 */
package pt.selnovan.realhomes.menus;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import pt.selnovan.realhomes.config.PluginConfig;
import pt.selnovan.realhomes.homes.Homes;
import pt.selnovan.support.ItemBuilder;
import pt.selnovan.utils.Mensagens;
import pt.selnovan.utils.StringEdit;

public class DelHomeMenuListener implements Listener {

    @EventHandler
    public void clicar(InventoryClickEvent evento) {
        Player p = (Player) evento.getWhoClicked();
        try {
            if (evento.getInventory().getName().equals(StringEdit.addcor("&cDelHomes"))) {
                if (evento.getCurrentItem().getType().equals(Material.STAINED_GLASS_PANE)) {
                    evento.setCancelled(true);
                } else if (evento.getCurrentItem().getType().equals(Material.SEA_LANTERN)) {
                    evento.setCancelled(true);
                } else if (evento.getCurrentItem().getType().equals(Material.BED)) {
                    evento.setCancelled(true);
                    // The name is read before the slot is emptied, because the message sent
                    // afterwards needs it.
                    String nome = evento.getCurrentItem().getItemMeta().getDisplayName();
                    Homes.delHome(p, ChatColor.stripColor(evento.getCurrentItem().getItemMeta().getDisplayName()));
                    evento.getInventory().setItem(evento.getSlot(), new ItemStack(Material.AIR));
                    // Counted after the deletion, so a player with 3 of 5 homes now sees 2 of 5.
                    int size = Homes.getHomesNumber(p);
                    int max = PluginConfig.getConfig().getInt("Config.Max-Homes-Per-Player");
                    List<String> l = new ArrayList<>();
                    for (String s : ItemNames.infolore) {
                        l.add(s.replaceAll("%number%", String.valueOf(size)).replaceAll("%numbermax%", String.valueOf(max)));
                    }
                    Mensagens.sendMessage(p, "Sucess-Delete", ChatColor.stripColor(nome));
                    // This updates the info item in the menu this player clicked.
                    evento.getInventory().setItem(4, ItemBuilder.createItemWithLore(Material.SEA_LANTERN, 1, 0, ItemNames.infoname, l));
                    p.playSound(p.getLocation(), Sound.ENTITY_CAT_PURREOW, 1.0F, 1.0F);
                    if (size == 0) {
                        ItemStack nop = ItemBuilder.createItemWithLore(Material.SIGN, 1, 0, ItemNames.nohomename, ItemNames.nohomelore);
                        evento.getInventory().setItem(22, nop);
                    }
                } else if (equalsName(evento.getCurrentItem(), StringEdit.addcor(ItemNames.closename))) {
                    evento.setCancelled(true);
                    evento.getView().close();
                } else if (evento.getCurrentItem().getType().equals(Material.SIGN)) {
                    evento.setCancelled(true);
                }
            }
        } catch (Exception ex) {
            evento.setCancelled(true);
            p.sendMessage(StringEdit.addcor("&cError while deleting home!"));
            ex.printStackTrace();
        }
    }

    /**
     * True only when the item has meta and a display name exactly equal to name, colour codes
     * included.
     */
    public boolean equalsName(ItemStack item, String name) {
        if (item.hasItemMeta()) {
            if (item.getItemMeta().hasDisplayName()) {
                if (item.getItemMeta().getDisplayName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }


}
