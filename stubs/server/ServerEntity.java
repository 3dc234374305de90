// Stand-in for a server's own entities (see README): a mob or other non-player entity.
package server;

import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageEvent;

public record ServerEntity(String getName, World getWorld, EntityDamageEvent getLastDamageCause)
        implements LivingEntity {
}
