// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType, int getAmount) {
}
