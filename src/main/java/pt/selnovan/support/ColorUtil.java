package pt.selnovan.support;

import org.bukkit.ChatColor;

/**
 * Turns '&' colour codes into section-sign codes, so "&aHomes" shows green.
 */
public final class ColorUtil {

	public static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public static String colorize(String text) {
		return color(text);
	}
}
