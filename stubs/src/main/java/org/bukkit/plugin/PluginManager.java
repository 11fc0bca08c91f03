// Stand-in for the game server API (not the real server): enables and disables plug-ins and hands
// events to the @EventHandler methods of their registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<RegisteredHandler> handlers = new ArrayList<>();

    public Plugin getPlugin(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getDescription().getName().equals(name)) {
                return plugin;
            }
        }
        return null;
    }

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    /** What the plug-in throws while enabling is logged; it stays as it left itself. */
    public void enablePlugin(Plugin plugin) {
        if (!plugins.contains(plugin)) {
            plugins.add(plugin);
        }
        if (plugin.isEnabled()) {
            return;
        }
        String name = plugin.getDescription().getName();
        Bukkit.getLogger().info("Enabling " + name + " v" + plugin.getDescription().getVersion());
        try {
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (Throwable ex) {
            Bukkit.getLogger().log(Level.SEVERE, "Error occurred while enabling " + name, ex);
        }
    }

    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        String name = plugin.getDescription().getName();
        Bukkit.getLogger().info("Disabling " + name);
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable ex) {
            Bukkit.getLogger().log(Level.SEVERE, "Error occurred while disabling " + name, ex);
        }
        unregisterEvents(plugin);
    }

    /** Every @EventHandler method of the listener, private ones too; the plug-in must be enabled. */
    public void registerEvents(Listener listener, Plugin plugin) {
        if (!plugin.isEnabled()) {
            throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        }
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                method.setAccessible(true);
                handlers.add(new RegisteredHandler(plugin, listener, method));
            }
        }
    }

    /** Unregisters the plug-in's listeners. */
    public void unregisterEvents(Plugin plugin) {
        handlers.removeIf(handler -> handler.plugin == plugin);
    }

    /** Calls each handler whose parameter takes this event; what one throws is logged. */
    public void callEvent(Object event) {
        for (RegisteredHandler handler : new ArrayList<>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (ReflectiveOperationException ex) {
                    Bukkit.getLogger().log(Level.SEVERE, "Could not pass event to " + handler.listener, ex);
                }
            }
        }
    }

    private static final class RegisteredHandler {
        private final Plugin plugin;
        private final Listener listener;
        private final Method method;

        private RegisteredHandler(Plugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }
}
