package pt.selnovan.realhomes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * The stand-in server with this plug-in loaded from plugin.yml as the console loads it, in a
 * plugins/ folder emptied first. It keeps every line the server prints.
 */
final class StandInRun {
    final List<String> printed = new ArrayList<>();
    final Server server;
    final Plugin plugin;

    StandInRun(boolean vault) throws Exception {
        delete(new File("plugins"));
        server = new Server(printed::add, vault);
        plugin = server.loadPlugin(new PluginDescriptionFile(StandInRun.class.getResourceAsStream("/plugin.yml")),
                StandInRun.class.getClassLoader());
    }

    /** Types one console line and returns the lines it printed, colour codes stripped. */
    List<String> type(String line) {
        int from = printed.size();
        server.type(line);
        List<String> lines = new ArrayList<>();
        for (String printedLine : printed.subList(from, printed.size())) {
            lines.add(ChatColor.stripColor(printedLine));
        }
        return lines;
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }
}
