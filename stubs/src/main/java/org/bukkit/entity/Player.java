// Stand-in for the game server API (not the real server).
package org.bukkit.entity;

import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    UUID getUniqueId();

    Location getLocation();

    boolean teleport(Location location);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void setGameMode(GameMode mode);

    void hidePlayer(Player player);

    void showPlayer(Player player);

    Player getPlayer();

    Spigot spigot();

    class Spigot {
        private final Player player;

        public Spigot(Player player) {
            this.player = player;
        }

        /** The player gets the component's text; click and hover actions are not shown. */
        public void sendMessage(BaseComponent component) {
            player.sendMessage(component.toLegacyText());
        }
    }
}
