package pt.selnovan.realhomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest {
    private static final String STEVE = UUID.nameUUIDFromBytes("OfflinePlayer:steve".getBytes(StandardCharsets.UTF_8)).toString();
    private static final File HOMES = new File("plugins/RealHomes/Homes/" + STEVE + ".yml");

    @Test
    void setHomeSavesWhereThePlayerStands() throws Exception {
        StandInRun run = new StandInRun(true);
        // The numbers after the world are x, y, z, yaw and pitch; yaw is a float, so 90.7 is
        // checked with a tolerance below, while Z -3.25 is exact in binary and checked exactly.
        run.type("steve tp world_nether 10.5 70 -3.25 90.7 12.3");

        assertTrue(run.type("steve /sethome base").contains("steve: chat A tua home base foi setada com sucesso!"));
        YamlConfiguration homes = YamlConfiguration.loadConfiguration(HOMES);
        assertEquals("world_nether", homes.getString("Homes.base.Info.Mundo"));
        assertEquals(-3.25, homes.getDouble("Homes.base.Info.Z"));
        assertEquals(90.7, homes.getDouble("Homes.base.Info.Yaw"), 0.001);
    }

    @Test
    void homeMenuListsTeleportsAndCloses() throws Exception {
        StandInRun run = new StandInRun(true);
        assertTrue(run.type("steve /home").contains("steve:   22 SIGN \"Tu nao tens homes!\" [Usa o comando /sethome <nome>, para defenires uma home!]"));
        run.type("steve tp world_nether 10.5 70 -3.25 90.7 12.3");
        run.type("steve /sethome base");
        run.type("steve tp world 0 64 0");
        // Alex's home goes to his own file, so steve's menu below still counts one home.
        run.type("alex /sethome casa");

        List<String> menu = run.type("steve /casa");
        assertTrue(menu.contains("steve:   4 SEA_LANTERN \"Info\" [Numero de Casas: 1, Numero Maximo de Casas: 3]"));
        assertTrue(menu.contains("steve:   9 BED \"base\" [Clica para teleportar, para esta home!]"));
        assertTrue(menu.contains("steve:   49 NETHER_STAR \"Fechar Menu\" [Clica aqui para, fechar o menu!]"));
        // Alex opens a menu between steve's commands, and steve's click on slot 9 must still act
        // on steve's own menu.
        run.type("alex /home");
        assertEquals("[steve: teleport world_nether 10.5 70.0 -3.25 90.7 12.3, steve: chat Tu foste teleportado para a home base, "
                + "steve: sound ENTITY_CAT_PURREOW]", run.type("steve click 9").toString());
        // Slot 30 holds no home, and a click there prints nothing: no teleport, message or
        // pick-up.
        assertTrue(run.type("steve click 30").isEmpty());
        assertEquals("[steve: inventory closed]", run.type("steve click 49").toString());
    }

    @Test
    void delHomeMenuDeletesAndShowsTheSignWhenNoneAreLeft() throws Exception {
        StandInRun run = new StandInRun(true);
        run.type("steve /sethome a");
        run.type("steve /sethome b");
        run.type("steve /eliminarcasa");
        run.type("alex /sethome x");
        run.type("alex /delhome");

        // Slot 9 holds a, the first home saved; one click deletes it from the file and redraws the
        // menu with one home left.
        List<String> first = run.type("steve click 9");
        assertTrue(first.contains("steve: chat A tua home a foi eliminada!"));
        assertTrue(first.contains("steve:   4 SEA_LANTERN \"Info\" [Numero de Casas: 1, Numero Maximo de Casas: 3]"));
        assertNull(YamlConfiguration.loadConfiguration(HOMES).getString("Homes.a"));
        // Clicking b in slot 10 leaves no homes, so the sign appears and the Homes section stays
        // in the file with no keys.
        assertTrue(run.type("steve click 10").contains("steve:   22 SIGN \"Tu nao tens homes!\" [Usa o comando /sethome <nome>, para defenires uma home!]"));
        assertEquals(0, YamlConfiguration.loadConfiguration(HOMES).getConfigurationSection("Homes").getKeys(false).size());
    }

    @Test
    void realhomesShowsHelpAndReloadsTheConfig() throws Exception {
        StandInRun run = new StandInRun(true);
        assertTrue(run.type("steve /realhomes").contains("steve: chat RealHomes Help"));
        // The maximum drops to 1 on disk, but only /realhomes reload makes the running plug-in use
        // it, after which the second /sethome is refused.
        Files.write(new File("plugins/RealHomes/config.yml").toPath(), "Config:\n  Max-Homes-Per-Player: 1\n".getBytes(StandardCharsets.UTF_8));

        assertTrue(run.type("steve /realhomes reload").contains("steve: chat Config & Messages files reloaded!"));
        run.type("steve /sethome a");
        assertTrue(run.type("steve /sethome b").contains("steve: chat Tu atingis-te o numero maximo de homes!"));
    }

    @Test
    void convertsEssentialsHomesIntoThePlayersMenu() throws Exception {
        StandInRun run = new StandInRun(true);
        File essentials = new File("plugins/Essentials/userdata/" + STEVE + ".yml");
        essentials.getParentFile().mkdirs();
        Files.write(essentials.toPath(), ("homes:\n  casa:\n    world: world\n    x: 100.5\n    y: 70.0\n    z: -20.5\n"
                + "    yaw: 45.9\n    pitch: 10.2\n  quinta:\n    world: world_nether\n    x: 1.0\n    y: 2.0\n    z: 3.0\n")
                .getBytes(StandardCharsets.UTF_8));

        assertTrue(run.type("steve /realhomes convert essentials").contains("steve: chat Done! Converted 2 homes to RealHomes!"));
        // casa lands in slot 9 and quinta in slot 10, and the teleport keeps casa's yaw and pitch.
        assertTrue(run.type("steve /home").contains("steve:   10 BED \"quinta\" [Clica para teleportar, para esta home!]"));
        assertTrue(run.type("steve click 9").contains("steve: teleport world 100.5 70.0 -20.5 45.9 10.2"));
    }

    @Test
    void refusesWithoutANameAtTheMaximumAndWithoutPermission() throws Exception {
        StandInRun run = new StandInRun(true);
        assertTrue(run.type("steve /sethome").contains("steve: chat Correct Usage: /sethome <nome>"));
        run.type("steve /sethome a");
        run.type("steve /sethome b");
        run.type("steve /sethome c");
        // Three homes reach the maximum of 3, so even reusing the name a is refused.
        assertTrue(run.type("steve /sethome a").contains("steve: chat Tu atingis-te o numero maximo de homes!"));

        // Without op alex lacks the permission, and the refused command must not create his homes
        // file.
        run.server.getPlayer("alex").setOp(false);
        assertTrue(run.type("alex /sethome a").contains("alex: chat You don't have permission to do that!"));
        assertFalse(new File("plugins/RealHomes/Homes/" + run.server.getPlayer("alex").getUniqueId() + ".yml").exists());
    }

    @Test
    void convertWithoutEssentialsSaysSo() throws Exception {
        StandInRun run = new StandInRun(true);
        assertTrue(run.type("steve /realhomes convert essentials").contains("steve: chat Essentials folder don't exist!"));
    }
}
