/*
 * Logs each player departure with a fixed message under the QUIT tag when events.quit is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("quit"))
            return;

        // LogManager still adds the time and tag, e.g. "[12:00:00] [QUIT] Left the server."
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "QUIT",
                "Left the server."
        );
    }
}
