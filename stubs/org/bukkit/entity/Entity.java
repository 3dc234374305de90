// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity {
    String getName();

    World getWorld();

    EntityDamageEvent getLastDamageCause();
}
