/*
 * Holds the plugin's config.yml in static fields: load creates an empty file in the plugin data
 * folder if none exists and parses it, getConfig hands out the parsed configuration, and reload
 * parses the same file again.
 */
package pt.selnovan.realhomes.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public final class PluginConfig implements Listener {

    private static PluginConfig instance = new PluginConfig();
    private Plugin plugin;
    private static FileConfiguration config;
    private static File configFile;

    PluginConfig() {
    }

    private static PluginConfig getInstance() {
        return instance;
    }

    /**
     * Must run before getConfig or reload; until then config and configFile are null.
     */
    public static void load(final Plugin plugin) {
        configFile = new File(plugin.getDataFolder(), "config.yml");
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            } catch (IOException ex) {
            }
        }

        // A newly created empty file parses to a configuration with no keys, so readers get their
        // fallback values, for example getInt returning 0.
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public static FileConfiguration getConfig() {
        return config;
    }

    private static void save() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save data.yml!");
        }
    }

    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    private PluginDescriptionFile getPluginDescription() {
        return this.plugin.getDescription();
    }


}
