// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
