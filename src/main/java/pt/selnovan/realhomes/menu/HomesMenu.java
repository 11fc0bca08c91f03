/*
 * Builds and opens a 54-slot homes chest for one player, laid out like the delete menu: border
 * panes, a close star at slot 49, an info item at slot 4 and one bed per home key in the player's
 * YAML file. homeItems turns the file into beds or a single notice sign, and open places them,
 * with the sign put in the centre slot. HomesListener relies on the title, the materials and the
 * bed names set here, and takes each bed's stripped name as the home key.
 */
package pt.selnovan.realhomes.menu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import pt.selnovan.realhomes.homes.HomeStore;
import pt.selnovan.realhomes.config.PluginConfig;
import pt.selnovan.support.ColorUtil;
import pt.selnovan.support.ItemBuilder;

/**
 * Generates a chest inventory with homes in it and allows player to open it
 */

public final class HomesMenu {
	private static Inventory inventory;
	/**
	 * One pane object is shared by every border slot.
	 */
	private static ItemStack filler = ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 1, 15, "&6");

	/**
	 * Obtains the list of ItemStacks of this player
	 */
	private static ArrayList<ItemStack> homeItems(final Player plr) {
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		// HomesListener reads the same per-UUID path when teleporting.
		File config = new File("plugins/RealHomes/Homes/" + plr.getUniqueId() + ".yml");

		if (config.exists()) {
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
			if (cfg.getString("Homes") != null) {
				// Only direct children of Homes become beds; each name gets a colour prefix that
				// HomesListener strips off again.
				for (String home : cfg.getConfigurationSection("Homes").getKeys(false)) {
					items.add(ItemBuilder.createItemWithLore(Material.BED, 1, 0, "&9" + home, Arrays.asList("&7Clica para teleportar", "&7para esta home!")));
				}
			} else {
				// With no Homes value, or with no file at all below, the list holds only the
				// notice sign.
				items.add(ItemBuilder.createItemWithLore(Material.SIGN, 1, 0, "&c&lTu nao tens homes!", Arrays.asList("&7Usa o comando /sethome <nome>", "&7para defenires uma home!")));
			}
		} else {
			items.add(ItemBuilder.createItemWithLore(Material.SIGN, 1, 0, "&c&lTu nao tens homes!", Arrays.asList("&7Usa o comando /sethome <nome>", "&7para defenires uma home!")));
		}

		return items;
	}

	/**
	 * Creates the inventory for this player and opens it.
	 */
	public static void open(final Player plr) {
		// A new inventory for each open, so each player's view holds only that player's homes.
		inventory = Bukkit.createInventory(null, 6 * 9, ColorUtil.colorize("&6Homes"));

		// The top row is slots 0 to 8.
		for (int i = 0; i < 9; i++) {
			inventory.setItem(i, filler);
		}

		// The bottom row is slots 45 to 53.
		for (int i = 9 * 5; i < 9 * 6; i++) {
			inventory.setItem(i, filler);
		}

		// 49 is 45 + 4, the middle of the bottom row.
		inventory.setItem(49, ItemBuilder.createItemWithLore(Material.NETHER_STAR, 1, 0, "&6Fechar Menu", Arrays.asList("&7Clica aqui para", "&7fechar o menu!")));

		ArrayList<ItemStack> itemList = homeItems(plr);
		for (ItemStack item : itemList) {
			// The sign is recognised by its name and put at slot 22, the grid centre (9 * 2 + 4);
			// beds go through addItem into the first free slots from 9 on, and beds past the 36
			// free middle slots are left out.
			if (item.getItemMeta().getDisplayName().equals(ColorUtil.colorize("&c&lTu nao tens homes!"))) {
				inventory.setItem(22, item);
			} else {
				inventory.addItem(item);
			}
		}
		
		int homeCount = HomeStore.getHomeCount(plr);
		// The limit is read only for display; a missing key shows 0.
		int homeMax = PluginConfig.getConfig().getInt("Config.Max-Homes-Per-Player");
		
		// This uses HomeStore's count rather than the file read above; when the count is zero, the
		// sign lands at slot 22 either way.
		if(homeCount == 0) {
			inventory.setItem(22, ItemBuilder.createItemWithLore(Material.SIGN, 1, 0, "&c&lTu nao tens homes!", Arrays.asList("&7Usa o comando /sethome <nome>", "&7para defenires uma home!")));
		}
		
		// Slot 4 overwrites the middle pane of the top row.
		inventory.setItem(4, ItemBuilder.createItemWithLore(Material.SEA_LANTERN, 1, 0, "&bInfo", Arrays.asList("&cNumero de Casas: &6" + homeCount, "&4Numero Maximo de Casas: &6" + homeMax)));
		
		plr.openInventory(inventory);
	}
}
