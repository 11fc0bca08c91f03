// Stand-in for the game server API (not the real server).
package org.bukkit.event;

public interface Listener {
}
