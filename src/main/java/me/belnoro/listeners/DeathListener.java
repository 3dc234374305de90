/*
 * Logs player deaths under the DEATH tag with the cause of the last recorded damage when
 * events.death is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("death"))
            return;

        // The last damage cause can be null, which falls back to UNKNOWN; otherwise the enum name
        // gives e.g. "Died due to FALL".
        String cause = e.getEntity().getLastDamageCause() != null
                ? e.getEntity().getLastDamageCause().getCause().toString()
                : "UNKNOWN";

        BelnoRo.getInstance().getLogManager().log(
                e.getEntity().getName(),
                "DEATH",
                "Died due to " + cause
        );
    }
}
