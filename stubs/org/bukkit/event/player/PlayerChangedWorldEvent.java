// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event.player;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record PlayerChangedWorldEvent(Player getPlayer, World getFrom) implements Event {
}
