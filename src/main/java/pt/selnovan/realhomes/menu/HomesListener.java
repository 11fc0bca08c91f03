/*
 * Handles clicks in the homes chest built by HomesMenu. Filler and info items are stopped by
 * material, and the close star and notice sign by name. Any other item clicked while that title is
 * open is treated as a home to teleport to. The home key comes from the item's stripped display
 * name, and its world, position and facing are read from the player's YAML file under
 * Homes.<name>.Info.
 */
package pt.selnovan.realhomes.menu;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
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
 * Listener for Homes menu click actions
 */

public final class HomesListener implements Listener {
	@EventHandler
	private void onInventoryClick(InventoryClickEvent e) {
		Player plr = (Player) e.getWhoClicked();
		try {
			if (!e.getInventory().getName().equals(ColorUtil.colorize("&6Homes"))) {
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
			// The star is matched by name, since the material checks above do not cover it.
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
			
			// The click is cancelled before the lookup, so the item stays put even if a later step
			// throws.
			e.setCancelled(true);
			// Stripping the colour prefix HomesMenu adds gives the bare key; a bed named &9casa
			// after colouring reads Homes.casa.Info.X and the other fields.
			String home = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			
			File f = new File("plugins/RealHomes/Homes/" + plr.getUniqueId() + ".yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
			
			String mundo = cfg.getString("Homes." + home + ".Info.Mundo");
			// getDouble returns 0 for a missing path, so an absent coordinate becomes 0.
			double x = cfg.getDouble("Homes." + home + ".Info.X");
			double y = cfg.getDouble("Homes." + home + ".Info.Y");
			double z = cfg.getDouble("Homes." + home + ".Info.Z");
			
			// The stored numbers are narrowed to float, the type Location takes for yaw and pitch.
			float yaw = (float) cfg.getDouble("Homes." + home + ".Info.Yaw");
			float pitch = (float) cfg.getDouble("Homes." + home + ".Info.Pitch");
					
			
			// The world is looked up by its stored name at click time.
			plr.teleport(new Location(Bukkit.getWorld(mundo), x, y, z, yaw, pitch));
			
			// The sound plays after the teleport, so it sounds at the new location.
			plr.playSound(plr.getLocation(), Sound.CAT_MEOW, 1, 1);
			
			plr.sendMessage(ColorUtil.colorize("&aTu foste teleportado para a home &2" + ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName())));
			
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
