/*
 * Logs each player join with a fixed message under the JOIN tag when events.join is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("join"))
            return;

        // The player name picks the destination, because LogManager writes the line to that
        // player's own daily file.
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "JOIN",
                "Joined the server."
        );
    }
}
