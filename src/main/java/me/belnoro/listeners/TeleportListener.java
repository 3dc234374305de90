/*
 * Logs player teleports under TELEPORT when events.teleport is enabled, naming the source and
 * destination worlds.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class TeleportListener implements Listener {

    @EventHandler
    public void onTeleport(PlayerTeleportEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("teleport"))
            return;

        // Only world names are written, so a teleport within one world logs the same name twice,
        // e.g. "From world to world".
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "TELEPORT",
                "From " + e.getFrom().getWorld().getName() +
                        " to " + e.getTo().getWorld().getName()
        );
    }
}
