// Stand-in for the game server API (not the real server): a click on one slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final InventoryView view;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, int slot) {
        this.view = view;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public InventoryView getView() {
        return view;
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    /** An AIR item for an empty slot. */
    public ItemStack getCurrentItem() {
        ItemStack item = view.getTopInventory().getItem(slot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** A click that no listener cancels picks the item up out of its slot. */
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
