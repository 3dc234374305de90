// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.inventory;

/** An open inventory window. */
public interface InventoryView {
    String getTitle();
}
