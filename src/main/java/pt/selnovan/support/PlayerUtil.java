/*
 * Switches a player's game mode, and hides a player from, or shows a player to, everyone online.
 */
package pt.selnovan.support;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public final class PlayerUtil {


	private static void setSurvivalMode(Player player) {
		player.setGameMode(GameMode.SURVIVAL);

	}

	private static void setCreativeMode(Player player) {
		player.setGameMode(GameMode.CREATIVE);

	}

	private static void setAdventureMode(Player player) {
		player.setGameMode(GameMode.ADVENTURE);
	}

	private static void setSpectatorMode(Player player) {
		player.setGameMode(GameMode.SPECTATOR);

	}

	/**
	 * The given player is hidden from each online player's view.
	 */
	private static void hideFromOnlinePlayers(Player player) {
		// Only players online at call time are affected, and the loop includes the given player
		// itself.
		for (Player p : Bukkit.getOnlinePlayers()) p.hidePlayer(player);

	}

	private static void showToOnlinePlayers(Player player) {
		// Undoes hideFromOnlinePlayers for each player online at the moment of the call.
		for (Player p : Bukkit.getOnlinePlayers()) p.showPlayer(player);

	}

}
