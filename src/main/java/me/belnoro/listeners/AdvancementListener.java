/*
 * Logs each completed advancement under the ADVANCEMENT tag when events.advancement is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;

public class AdvancementListener implements Listener {

    @EventHandler
    public void onAdvancement(PlayerAdvancementDoneEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("advancement"))
            return;

        // The inner getKey keeps only the key part of the namespaced key, so the namespace is left
        // out of the message.
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "ADVANCEMENT",
                "Completed [" + e.getAdvancement().getKey().getKey() + "]"
        );
    }
}
