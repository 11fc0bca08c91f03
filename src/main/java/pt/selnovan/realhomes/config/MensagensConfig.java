package pt.selnovan.realhomes.config;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Static holder for messages.yml. load must run before ficheiro or reload, which would otherwise
 * see null.
 */
public final class MensagensConfig {

    private static FileConfiguration config;
    private static File configFile;

    MensagensConfig() {
    }

    /**
     * A missing file is written from the messages.yml inside the plugin jar.
     */
    public static void load(final Plugin plugin) {
        configFile = new File(plugin.getDataFolder(), "messages.yml");
        if (!configFile.exists()) {
            plugin.saveResource("messages.yml", false);
        }

        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public static FileConfiguration ficheiro() {
        return config;
    }

    /**
     * Rereads the file that load pointed at.
     */
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
