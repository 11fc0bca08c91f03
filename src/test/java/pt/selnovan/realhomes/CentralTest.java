package pt.selnovan.realhomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.Test;

class CentralTest {

    @Test
    void enablesWithVaultWritingTheConfigAndOpeningTheMenu() throws Exception {
        StandInRun run = new StandInRun(true);

        assertTrue(run.plugin.isEnabled());
        // Reads config.yml back from disk, so the plug-in must have saved it while enabling; 3 is
        // the same maximum that the command tests expect.
        assertEquals(3, YamlConfiguration.loadConfiguration(new File("plugins/RealHomes/config.yml"))
                .getInt("Config.Max-Homes-Per-Player"));
        assertTrue(run.type("steve /home").contains("steve: inventory \"Homes\""));
    }

    @Test
    void withoutVaultEndsDisabledAndItsCommandsDoNotRun() throws Exception {
        StandInRun run = new StandInRun(false);

        assertTrue(run.printed.contains("[WARNING] [RealHomes] [RealHomes] - Desabilitado , devido a ineixistencia do plugin VAULT!"));
        assertFalse(run.plugin.isEnabled());
        List<String> home = run.type("steve /home");
        assertTrue(home.contains("[WARNING] Cannot execute command 'home' in plugin RealHomes - plugin is disabled."));
        assertFalse(home.contains("steve: inventory \"Homes\""));
    }

    @Test
    void disablingUnregistersItsOwnListenersOnly() throws Exception {
        StandInRun run = new StandInRun(true);
        List<InventoryClickEvent> seenByVault = new ArrayList<>();
        // This listener belongs to Vault, so disabling RealHomes must leave it registered.
        run.server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void click(InventoryClickEvent event) {
                seenByVault.add(event);
            }
        }, run.server.getPluginManager().getPlugin("Vault"));
        run.type("steve /home");

        run.server.getPluginManager().disablePlugin(run.plugin);

        assertFalse(run.plugin.isEnabled());
        // Slot 49 closes the menu while the plug-in is enabled, so no close here means no listener
        // of RealHomes reacted, while Vault's listener still counted the click.
        assertFalse(run.type("steve click 49").contains("steve: inventory closed"));
        assertEquals(1, seenByVault.size());
    }
}
