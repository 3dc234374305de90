/*
 * Logs every command a player sends under the COMMAND tag when events.commands is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("commands"))
            return;

        // getMessage holds the whole typed line, with its leading slash and arguments, as it was
        // before the command ran.
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "COMMAND",
                e.getMessage()
        );
    }
}
