/*
 * Handles clicks in the delete-homes chest. Clicks on its filler, info, bed, close and notice
 * items are cancelled, so none can be taken, and a bed click removes that home from the player's
 * YAML file. After a deletion it closes the view and calls DelHomesMenu.open, which rebuilds the
 * chest from the saved file. The menu is recognised by its title text alone, which must match the
 * title DelHomesMenu sets.
 */
package pt.selnovan.realhomes.menu;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import pt.selnovan.support.ColorUtil;

/**
 * Listener for DelHomes menu click actions
 */

public final class DelHomesListener implements Listener {
	@EventHandler
	private void onInventoryClick(InventoryClickEvent e) {
		Player plr = (Player) e.getWhoClicked();
		try {
			if (!e.getInventory().getName().equals(ColorUtil.colorize("&cDelHomes"))) {
				return;
			}
			if (e.getCurrentItem().getType().equals(Material.STAINED_GLASS_PANE)) {
				e.setCancelled(true);
				return;
			}
			if (e.getCurrentItem().getType().equals(Material.SEA_LANTERN)) {
				e.setCancelled(true);
				return;
			}
			// Beds are matched by material alone, before any name check, so every bed in this menu
			// counts as a home.
			if (e.getCurrentItem().getType().equals(Material.BED)) {
				e.setCancelled(true);

				File f = new File("plugins/RealHomes/Homes/" + plr.getUniqueId() + ".yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
				// The menu names each bed as a colour prefix plus the home key, so stripping
				// colour gives back the bare key; a bed named &2casa after colouring yields casa,
				// and the path Homes.casa is cleared.
				String home = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
				// Setting the path to null drops the whole home section, coordinates included,
				// from the loaded config.
				cfg.set("Homes." + home, null);

				// If saving fails, the trace is printed and the steps below still run, so the
				// message is sent and the reopened menu, read from the unchanged file, still lists
				// the home.
				try {
					cfg.save(f);
				} catch (IOException ex) {
					ex.printStackTrace();
				}

				plr.sendMessage(ColorUtil.colorize(
					"&aA tua home &2" + ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName())
							+ " &afoi eliminada!"));
				plr.playSound(plr.getLocation(), Sound.CAT_MEOW, 1, 1);

				e.getView().close();

				// Reopening rebuilds the chest from disk, so the deleted bed is gone and the info
				// item shows the new count.
				DelHomesMenu.open(plr);
				return;
			}
			if (isNamed(e.getCurrentItem(), ColorUtil.colorize("&6Fechar Menu"))) {
				e.setCancelled(true);
				e.getView().close();
				return;
			}
			if (isNamed(e.getCurrentItem(), ColorUtil.colorize("&c&lTu nao tens homes!"))) {
				e.setCancelled(true);
				plr.playSound(plr.getLocation(), Sound.BLAZE_HIT, 1f, 1f);
				return;
			}
		} catch (Exception ex) {
			// clicks on empty slots or items without meta are ignored
		}

	}

	/**
	 * Meta and display name are checked first, so an unnamed item gives false instead of reaching
	 * the equals call.
	 */
	private static boolean isNamed(ItemStack item, String displayName) {
		return item.hasItemMeta() && item.getItemMeta().hasDisplayName()
				&& item.getItemMeta().getDisplayName().equals(displayName);
	}
}
