// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.scheduler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.*;

import org.bukkit.plugin.Plugin;

/** Runs plugins' timer tasks on daemon threads; a tick is 50 ms. */
public class BukkitScheduler {

    private final ScheduledExecutorService threads = Executors.newScheduledThreadPool(2, task -> {
        Thread thread = new Thread(task, "Server async task");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Plugin, List<BukkitTask>> tasks = new ConcurrentHashMap<>();

    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        // Each tick is a fixed 50 ms of wall time here; Bukkit times these tasks by server ticks.
        Future<?> future = threads.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
        BukkitTask scheduled = () -> future.cancel(false);
        tasks.computeIfAbsent(plugin, p -> new CopyOnWriteArrayList<>()).add(scheduled);
        return scheduled;
    }

    public void cancelTasks(Plugin plugin) {
        tasks.getOrDefault(plugin, List.of()).forEach(BukkitTask::cancel);
        tasks.remove(plugin);
    }
}
