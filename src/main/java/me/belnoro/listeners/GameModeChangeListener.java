/*
 * Logs game mode switches under GAMEMODE_CHANGE when events.gamemode-change is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class GameModeChangeListener implements Listener {

    @EventHandler
    public void onGameModeChange(PlayerGameModeChangeEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("gamemode-change"))
            return;

        // The event fires before the change applies, so getGameMode still returns the old mode,
        // giving e.g. "Changed from SURVIVAL to CREATIVE".
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "GAMEMODE_CHANGE",
                "Changed from " + e.getPlayer().getGameMode() + " to " + e.getNewGameMode()
        );
    }
}
