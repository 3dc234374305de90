// Stand-in for a server's own players (see README): one player as the server holds it at a moment.
package server;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

public record ServerPlayer(String getName, World getWorld, GameMode getGameMode,
                           EntityDamageEvent getLastDamageCause) implements Player {
}
