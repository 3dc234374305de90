/*
 * Logs inventory clicks, with slot index and the open view's title, under INVENTORY_CLICK when
 * events.inventory-click is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("inventory-click"))
            return;

        // getSlot is the index within the clicked inventory, so one number can mean a slot in
        // either inventory of the view.
        BelnoRo.getInstance().getLogManager().log(
                e.getWhoClicked().getName(),
                "INVENTORY_CLICK",
                "Clicked slot " + e.getSlot() + " in " + e.getView().getTitle()
        );
    }
}
