// Stand-in for the game server API (not the real server).
package org.bukkit.event;

import org.bukkit.Bukkit;

public final class HandlerList {
    private HandlerList() {
    }

    /** Unregisters every listener of every plug-in. */
    public static void unregisterAll() {
        Bukkit.getPluginManager().unregisterEvents(null);
    }
}
