// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record PlayerDeathEvent(Player getEntity) implements Event {
}
