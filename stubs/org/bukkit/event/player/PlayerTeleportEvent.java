// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record PlayerTeleportEvent(Player getPlayer, Location getFrom, Location getTo) implements Event {
}
