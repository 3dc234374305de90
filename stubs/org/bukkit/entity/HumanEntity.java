// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.entity;

import org.bukkit.GameMode;

public interface HumanEntity extends LivingEntity {
    GameMode getGameMode();
}
