/*
 * Logs moves between worlds under WORLD_CHANGE when events.world-change is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class WorldChangeListener implements Listener {

    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("world-change"))
            return;

        // The event fires after the switch, so getFrom is the world that was left and the player's
        // current world is the one entered.
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "WORLD_CHANGE",
                "From " + e.getFrom().getName() +
                        " to " + e.getPlayer().getWorld().getName()
        );
    }
}
