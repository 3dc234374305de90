// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public record InventoryClickEvent(HumanEntity getWhoClicked, InventoryView getView, int getSlot) implements Event {
}
