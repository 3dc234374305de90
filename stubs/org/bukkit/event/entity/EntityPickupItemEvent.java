// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public record EntityPickupItemEvent(LivingEntity getEntity, Item getItem) implements Event {
}
