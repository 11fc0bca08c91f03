// Stand-in for the game server API (not the real server).
package org.bukkit.inventory;

public interface InventoryHolder {
}
