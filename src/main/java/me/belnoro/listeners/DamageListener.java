/*
 * Logs damage taken by players, with the final amount and cause, under the DAMAGE tag when
 * events.damage is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent e) {

        // Non-player entities return here, before the config lookup, and this check is what lets
        // the cast below succeed.
        if (!(e.getEntity() instanceof Player)) return;

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("damage"))
            return;

        Player p = (Player) e.getEntity();

        // The final damage is a double after reductions, giving e.g. "Took 3.5 from FALL".
        BelnoRo.getInstance().getLogManager().log(
                p.getName(),
                "DAMAGE",
                "Took " + e.getFinalDamage() + " from " + e.getCause()
        );
    }
}
