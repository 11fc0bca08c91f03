// Stand-in for the server's bundled console library (not the real one): its log lines go to the server log.
package org.bukkit.craftbukkit.libs.jline.internal;

import org.bukkit.Bukkit;

public final class Log {
    private Log() {
    }

    public static void info(Object... messages) {
        StringBuilder text = new StringBuilder();
        for (Object message : messages) {
            text.append(message);
        }
        Bukkit.getLogger().info(text.toString());
    }
}
