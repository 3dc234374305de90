// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.advancement;

import org.bukkit.NamespacedKey;

public interface Advancement {
    NamespacedKey getKey();
}
