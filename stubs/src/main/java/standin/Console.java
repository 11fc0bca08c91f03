// Stand-in for the game server's start and console (not the real server): loads each plugins/*.jar
// of the working folder and reads one line at a time, as Server.type takes them, until "stop".
// "--no-vault" starts it without Vault and an economy.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.jar.JarFile;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Server server = new Server(out::println, !Arrays.asList(args).contains("--no-vault"));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            PluginDescriptionFile description;
            try (JarFile file = new JarFile(jar)) {
                description = new PluginDescriptionFile(file.getInputStream(file.getEntry("plugin.yml")));
            }
            server.loadPlugin(description, new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                if (!line.trim().isEmpty()) {
                    server.type(line);
                }
            } catch (RuntimeException ex) {
                out.println("Could not run \"" + line + "\": " + ex);
            }
        }
        server.stop();
    }
}
