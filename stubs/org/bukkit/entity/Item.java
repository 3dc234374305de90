// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** An item lying in the world. */
public interface Item {
    ItemStack getItemStack();
}
