/*
 * Logs items picked up by players, as material and amount, under ITEM_PICKUP when
 * events.item-pickup is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;

public class ItemPickupListener implements Listener {

    @EventHandler
    public void onPickup(EntityPickupItemEvent e) {

        // The pickup event also fires for other entities; they return here, before the config
        // lookup and before the cast to Player.
        if (!(e.getEntity() instanceof Player)) return;

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("item-pickup"))
            return;

        Player p = (Player) e.getEntity();

        BelnoRo.getInstance().getLogManager().log(
                p.getName(),
                "ITEM_PICKUP",
                e.getItem().getItemStack().getType() + " x" + e.getItem().getItemStack().getAmount()
        );
    }
}
