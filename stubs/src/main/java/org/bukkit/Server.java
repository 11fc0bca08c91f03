// Stand-in for the game server (not the real one): worlds, players, plug-ins, services and a log,
// and the console lines that a player's actions are typed as. Everything that reaches a player is printed.
package org.bukkit;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Consumer<String> out;
    private final Logger logger = new Logger("Server", null) {
    };
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    /**
     * Players are never removed, so getOnlinePlayers lists everyone mentioned so far, unlike a
     * real server where players quit.
     */
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();

    /**
     * With vault, the server holds a plug-in named Vault and an Economy service, as a server with
     * Vault and an economy plug-in does.
     */
    public Server(Consumer<String> out, boolean vault) {
        this.out = out;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + record.getMessage()
                        + (record.getThrown() == null ? "" : " (" + record.getThrown() + ")"));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        for (String name : Arrays.asList("world", "world_nether", "world_the_end")) {
            worlds.put(name, new World(name));
        }
        Bukkit.setServer(this);
        if (vault) {
            JavaPlugin vaultPlugin = new JavaPlugin() {
            };
            vaultPlugin.init(this, new PluginDescriptionFile("Vault", "stand-in", ""), new File("plugins", "Vault"));
            pluginManager.enablePlugin(vaultPlugin);
            servicesManager.register(Economy.class, new Economy() {
            });
        }
    }

    /** Constructs the plug-in's main class, gives it its description and data folder, and enables it. */
    public Plugin loadPlugin(PluginDescriptionFile description, ClassLoader loader) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File("plugins", description.getName()));
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            Map<String, Object> options = entry.getValue() == null ? new LinkedHashMap<String, Object>() : entry.getValue();
            Object usage = options.get("usage");
            PluginCommand command = new PluginCommand(entry.getKey(), plugin, usage == null ? "/" + entry.getKey() : usage.toString());
            commands.put(entry.getKey(), command);
            if (options.get("aliases") instanceof List) {
                for (Object alias : (List<?>) options.get("aliases")) {
                    commands.put(alias.toString(), command);
                }
            }
        }
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    /**
     * One console line: "<player> /<command> [args]", "<player> click <slot>",
     * "<player> tp <world> <x> <y> <z> [yaw pitch]".
     */
    public void type(String line) {
        String[] words = line.trim().split("\\s+");
        CraftPlayer player = words.length > 1 ? getPlayer(words[0]) : null;
        if (player != null && words[1].startsWith("/")) {
            logger.info(player.getName() + " issued server command: " + line.trim().substring(words[0].length()).trim());
            PluginCommand command = commands.get(words[1].substring(1).toLowerCase());
            if (command == null) {
                player.sendMessage("Unknown command. Type \"/help\" for help.");
            } else {
                command.execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (player != null && words[1].equals("click") && words.length == 3) {
            InventoryView view = player.getOpenInventory();
            if (view == null) {
                print(player.getName() + " has no inventory open");
                return;
            }
            String before = view.getTopInventory().toString();
            InventoryClickEvent click = new InventoryClickEvent(view, Integer.parseInt(words[2]));
            pluginManager.callEvent(click);
            if (!click.isCancelled() && click.getCurrentItem().getType() != Material.AIR) {
                player.tell("picks up " + click.getCurrentItem());
                view.getTopInventory().setItem(click.getSlot(), null);
            }
            if (player.getOpenInventory() == view && !before.equals(view.getTopInventory().toString())) {
                player.showInventory();
            }
        } else if (player != null && words[1].equals("tp") && (words.length == 6 || words.length == 8)) {
            float yaw = words.length == 8 ? Float.parseFloat(words[6]) : 0;
            float pitch = words.length == 8 ? Float.parseFloat(words[7]) : 0;
            player.teleport(new Location(getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                    Double.parseDouble(words[5]), yaw, pitch));
        } else {
            print("Unknown console line: " + line);
        }
    }

    /** Disables every plug-in, the last enabled first. */
    public void stop() {
        Plugin[] plugins = pluginManager.getPlugins();
        for (int i = plugins.length - 1; i >= 0; i--) {
            pluginManager.disablePlugin(plugins[i]);
        }
    }

    /** A player joins on first mention: op, in world "world", with the offline-mode UUID of the name. */
    public CraftPlayer getPlayer(String name) {
        // Unlike Bukkit, whose getPlayer gives null when no online player matches, this stub
        // creates and joins a player for any name, so it never returns null.
        CraftPlayer player = players.get(name);
        if (player == null) {
            UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
            player = new CraftPlayer(this, name, id, new Location(getWorld("world"), 0, 64, 0, 0, 0));
            players.put(name, player);
            print(name + " joined: uuid " + id + ", op, in world world at 0.0 64.0 0.0");
        }
        return player;
    }

    public void print(String line) {
        out.accept(line);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public Logger getLogger() {
        return logger;
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
