/*
 * Logs each chat message, wrapped in double quotes, under the CHAT tag when events.chat is
 * enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    /**
     * AsyncPlayerChatEvent may fire off the main thread, so this log call can too; file output
     * goes through LogManager's concurrent queue.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("chat"))
            return;

        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "CHAT",
                "\"" + e.getMessage() + "\""
        );
    }
}
