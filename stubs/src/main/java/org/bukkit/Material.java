// Stand-in for the game server API (not the real server): the materials the plug-in names, each
// with the game's numeric id.
package org.bukkit;

public enum Material {
    AIR(0), STAINED_GLASS_PANE(160), SEA_LANTERN(169), SIGN(323), BED(355), NETHER_STAR(399);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
