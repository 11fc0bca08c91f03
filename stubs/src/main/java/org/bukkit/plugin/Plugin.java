// Stand-in for the game server API (not the real server).
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    PluginDescriptionFile getDescription();

    File getDataFolder();

    boolean isEnabled();

    /** Copies the named resource of the plug-in's jar into its data folder. */
    void saveResource(String resourcePath, boolean replace);
}
