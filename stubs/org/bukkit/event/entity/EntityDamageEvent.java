// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public record EntityDamageEvent(Entity getEntity, DamageCause getCause, double getFinalDamage) implements Event {

    public enum DamageCause {
        FALL, FIRE
    }
}
