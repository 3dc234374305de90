/*
 * Logs player clicks on blocks, with action, block type and coordinates, under INTERACT when
 * events.interact is enabled.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("interact"))
            return;

        // Clicks on air have no clicked block, and returning here keeps the block getters below
        // from being called on null.
        if (e.getClickedBlock() == null) return;

        // Example message: "RIGHT_CLICK_BLOCK CHEST at 10,64,-3".
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "INTERACT",
                e.getAction() + " " + e.getClickedBlock().getType() +
                        " at " + e.getClickedBlock().getX() + "," +
                        e.getClickedBlock().getY() + "," +
                        e.getClickedBlock().getZ()
        );
    }
}
