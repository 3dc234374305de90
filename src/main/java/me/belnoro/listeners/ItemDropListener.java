/*
 * Logs items a player drops, as material and stack size, under ITEM_DROP when events.item-drop is
 * enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDropListener implements Listener {

    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("item-drop"))
            return;

        // The dropped item entity's stack gives e.g. "DIRT x16" for a stack of sixteen.
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "ITEM_DROP",
                e.getItemDrop().getItemStack().getType() + " x" + e.getItemDrop().getItemStack().getAmount()
        );
    }
}
