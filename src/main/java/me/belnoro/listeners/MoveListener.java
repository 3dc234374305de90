/*
 * Logs player movement between blocks under MOVE when events.move is enabled, writing the old and
 * new block coordinates.
 */
package me.belnoro.listeners;

import me.belnoro.main.BelnoRo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e) {

        // This lookup runs on every move event, head turns included, before the block comparison
        // filters them out.
        if (!BelnoRo.getInstance()
                .getConfigManager()
                .isEventEnabled("move"))
            return;

        // Only log when the player enters a different block
        if (e.getFrom().getBlockX() == e.getTo().getBlockX()
                && e.getFrom().getBlockY() == e.getTo().getBlockY()
                && e.getFrom().getBlockZ() == e.getTo().getBlockZ())
            return;

        // getBlockX/Y/Z floor the exact position: moving from x=10.9 to x=11.1 logs x=10 → x=11,
        // and x=-0.5 floors to -1.
        BelnoRo.getInstance().getLogManager().log(
                e.getPlayer().getName(),
                "MOVE",
                "(x=" + e.getFrom().getBlockX()
                        + ",y=" + e.getFrom().getBlockY()
                        + ",z=" + e.getFrom().getBlockZ()
                        + ") → (x=" + e.getTo().getBlockX()
                        + ",y=" + e.getTo().getBlockY()
                        + ",z=" + e.getTo().getBlockZ() + ")"
        );
    }
}
