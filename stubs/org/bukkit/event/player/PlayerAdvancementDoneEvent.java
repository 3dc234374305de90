// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event.player;

import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record PlayerAdvancementDoneEvent(Player getPlayer, Advancement getAdvancement) implements Event {
}
