/*
 * Builds one chat component from '&'-coded text, adds at most one click action and one hover
 * action, and sends it to a player through the Spigot chat API. A helper also wraps a string in a
 * minimal JSON text object.
 */
package pt.selnovan.support;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public final class ClickableMessage {

	/**
	 * Inserts the string unchanged between the quotes, so "hi" yields {"text":"hi"}.
	 */
	private static String toJsonText(String string) {
		return "{\"text\":\"" + string + "\"}";

	}

	private static void sendClickableMessage(Player player, String text, ClickEvent.Action clickAction, String stringClickOption, HoverEvent.Action hoverAction, String description) {
		TextComponent component = new TextComponent();
		component.setText(ChatColor.translateAlternateColorCodes('&', text));
		// clickAction and hoverAction must not be null, because equals is called on them. Only
		// open-URL, run-command and suggest-command set a click event; any other action leaves the
		// component without one.
		if (clickAction.equals(ClickEvent.Action.OPEN_URL)) component.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, stringClickOption));
		else if (clickAction.equals(ClickEvent.Action.RUN_COMMAND)) component.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, stringClickOption));
		else if (clickAction.equals(ClickEvent.Action.SUGGEST_COMMAND)) component.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, stringClickOption));
		// Only the text hover translates '&' codes in the description; the achievement and item
		// hovers pass it raw. Any other hover action adds no hover event.
		if (hoverAction.equals(HoverEvent.Action.SHOW_ACHIEVEMENT)) component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_ACHIEVEMENT, new ComponentBuilder(description).create()));
		else if (hoverAction.equals(HoverEvent.Action.SHOW_ITEM)) component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_ITEM, new ComponentBuilder(description).create()));
		else if (hoverAction.equals(HoverEvent.Action.SHOW_TEXT))
			component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', description)).create()));
		player.spigot().sendMessage(component);

	}


}
