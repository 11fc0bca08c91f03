/*
 * Creates item stacks of a given material, amount and data value with a '&'-coded display name,
 * and optionally '&'-coded lore lines. Each method reads the stack's meta, edits it and writes it
 * back with setItemMeta.
 */
package pt.selnovan.support;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class ItemBuilder {


	public static ItemStack createItem(Material material, int amount, int subType, String name) {
		// subType is cast to short, so values outside the short range wrap; for example, 65536
		// becomes 0.
		ItemStack itemStack = new ItemStack(material, amount, (short) subType);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		itemStack.setItemMeta(itemMeta);
		return itemStack;

	}

	public static ItemStack createItemWithLore(Material material, int amount, int subType, String name, List<String> lore) {
		ItemStack itemStack = new ItemStack(material, amount, (short) subType);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		List<String> lores = new ArrayList<>();
		// Each line goes, translated, into a new list, so the caller's list is left unchanged; a
		// null lore list throws here.
		for (String line : lore) lores.add(ChatColor.translateAlternateColorCodes('&', line));
		itemMeta.setLore(lores);
		itemStack.setItemMeta(itemMeta);
		return itemStack;

	}


}
