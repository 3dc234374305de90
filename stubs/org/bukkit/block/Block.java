// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();

    int getX();

    int getY();

    int getZ();
}
