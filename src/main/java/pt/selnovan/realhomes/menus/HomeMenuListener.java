/*
 * Reacts to clicks in the menu titled "&6Homes": a bed teleports the player to the home named by
 * its colour-stripped display name, then sends the teleport message and plays a sound. The close
 * item shuts the view, and nothing else in the menu does anything. Errors during the click,
 * including from the teleport, are caught, reported to the player and printed.
 */
package pt.selnovan.realhomes.menus;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import pt.selnovan.realhomes.homes.Homes;
import pt.selnovan.utils.Mensagens;
import pt.selnovan.utils.StringEdit;

/**
 * Handles clicks in the teleport menu, where a bed is a home. Every click in it is cancelled.
 */
public class HomeMenuListener implements Listener {
    @EventHandler
    public void clicar(InventoryClickEvent evento) {
        Player p = (Player) evento.getWhoClicked();
        try {
            // getInventory gives the top inventory, so clicks in the player's own inventory while
            // this menu is open also pass this check.
            if (evento.getInventory().getName().equals(StringEdit.addcor("&6Homes"))) {
                if (evento.getCurrentItem().getType().equals(Material.STAINED_GLASS_PANE)) {
                    evento.setCancelled(true);
                } else if (evento.getCurrentItem().getType().equals(Material.SEA_LANTERN)) {
                    evento.setCancelled(true);
                } else if (equalsName(evento.getCurrentItem(), StringEdit.addcor(ItemNames.closename))) {
                    evento.setCancelled(true);
                    evento.getView().close();
                } else if (evento.getCurrentItem().getType().equals(Material.SIGN)) {
                    evento.setCancelled(true);
                } else if (evento.getCurrentItem().getType().equals(Material.BED)) {
                    evento.setCancelled(true);
                    // The home name is the display name with colour stripped.
                    Homes.tpHome(p, ChatColor.stripColor(evento.getCurrentItem().getItemMeta().getDisplayName()));
                    // Unlike the teleport call, the message gets the name with its colour codes
                    // kept.
                    Mensagens.sendMessage(p, "Sucess-Teleport", evento.getCurrentItem().getItemMeta().getDisplayName());
                    p.playSound(p.getLocation(), Sound.ENTITY_CAT_PURREOW, 1.0F, 1.0F);
                } else {
                    evento.setCancelled(true);
                }


            }
        } catch (Exception ex) {
            evento.setCancelled(true);
            p.sendMessage(StringEdit.addcor("&cError while teleporting to home!"));
            ex.printStackTrace();
        }
    }

    /**
     * Same exact match as in DelHomeMenuListener: meta, display name and colour codes must all
     * agree.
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
