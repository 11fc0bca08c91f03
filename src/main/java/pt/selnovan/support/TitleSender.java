/*
 * Builds title and subtitle packets for the v1_8_R3 server internals and writes both directly to
 * the player's connection.
 */
package pt.selnovan.support;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public final class TitleSender {

	private static void sendTitle(final Player player, final String title, final String subtitle) {
		// The numbers are fade-in, stay and fade-out in ticks: at 20 ticks per second that is 1 s
		// in, 2 s held and 1 s out.
		final PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE,
				IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title + "\"}"), 20, 40, 20);
		final PacketPlayOutTitle packetPlayOutSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE,
				IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitle + "\"}"), 20, 40, 20);
		((CraftPlayer) player.getPlayer()).getHandle().playerConnection.sendPacket(packetPlayOutTitle);
		((CraftPlayer) player.getPlayer()).getHandle().playerConnection.sendPacket(packetPlayOutSubtitle);
	}
}
