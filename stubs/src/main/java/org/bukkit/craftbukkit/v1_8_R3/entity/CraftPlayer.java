// Stand-in for the server's player (not the real server): it holds a place, an open inventory and
// op, and prints every message, sound, teleport and inventory that reaches the player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftPlayer implements Player {
    private final Server server;
    private final String name;
    private final UUID uniqueId;
    private final EntityPlayer handle = new EntityPlayer(this);
    private Location location;
    private InventoryView openInventory;
    /**
     * Every player starts as op here, while a real server reads op status from its ops list.
     */
    private boolean op = true;

    public CraftPlayer(Server server, String name, UUID uniqueId, Location location) {
        this.server = server;
        this.name = name;
        this.uniqueId = uniqueId;
        this.location = location;
    }

    /** One line that reaches this player. */
    public void tell(String what) {
        server.print(name + ": " + what);
    }

    @Override
    public void sendMessage(String message) {
        tell("chat " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    /** An op holds every permission, and nobody else holds any. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean teleport(Location to) {
        location = to;
        tell("teleport " + to);
        return true;
    }

    @Override
    public void playSound(Location at, Sound sound, float volume, float pitch) {
        // The location, volume and pitch are ignored here, and the only effect is a printed line.
        tell("sound " + sound);
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        showInventory();
        return openInventory;
    }

    public void showInventory() {
        Inventory inventory = openInventory.getTopInventory();
        tell("inventory \"" + inventory.getName() + "\"");
        for (String slot : inventory.toString().split("\n")) {
            tell("  " + slot);
        }
    }

    @Override
    public InventoryView getOpenInventory() {
        // This is null until an inventory opens and again after it closes, while a real player's
        // open view is never null.
        return openInventory;
    }

    @Override
    public void closeInventory() {
        if (openInventory != null) {
            openInventory = null;
            tell("inventory closed");
        }
    }

    @Override
    public void setGameMode(GameMode mode) {
        tell("game mode " + mode);
    }

    @Override
    public void hidePlayer(Player player) {
        tell("hides " + player.getName());
    }

    @Override
    public void showPlayer(Player player) {
        tell("shows " + player.getName());
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public Player.Spigot spigot() {
        return new Player.Spigot(this);
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
