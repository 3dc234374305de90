package me.belnoro.utils;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.belnoro.main.BelnoRo;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Lines are built on the calling thread, but files are written only by one async timer task.
 */
public final class LogManager {

    private final BelnoRo plugin;
    private final ConcurrentLinkedQueue<LogEntry> queue = new ConcurrentLinkedQueue<>();
    private final Map<String, FileWriter> writers = new ConcurrentHashMap<>();

    public LogManager(BelnoRo plugin) {
        this.plugin = plugin;
        // The time format must be set before the first log call, or lines use the default pattern.
        TimeUtils.updateFormat(plugin.getConfigManager().getTimeFormat());
        startWriter();
    }

    public void log(String player, String event, String msg) {

        // When both outputs are off, this returns early so no timestamp or string is built.
        if (!plugin.getConfigManager().logToFile() &&
                !plugin.getConfigManager().logToConsole()) return;

        StringBuilder sb = new StringBuilder(96);
        sb.append('[').append(TimeUtils.time()).append("] ")
                .append('[').append(event).append("] ")
                .append(msg);

        String line = sb.toString();

        if (plugin.getConfigManager().logToConsole())
            Bukkit.getLogger().info("[" + player + "] " + line);

        if (plugin.getConfigManager().logToFile())
            queue.offer(new LogEntry(player, line));
    }

    // Drains queued lines to their files off the main thread every 10 ticks
    private void startWriter() {
        new BukkitRunnable() {
            public void run() {
                drain();
            }
        }.runTaskTimerAsynchronously(plugin, 0L, 10L);
    }

    // Synchronized with shutdown(), so the task never writes to a writer being closed. The
    // writers are closed after each batch, so no file stays open between batches or past its day.
    private synchronized void drain() {
        LogEntry e;
        while ((e = queue.poll()) != null)
            write(e);
        writers.values().forEach(w -> {
            try { w.close(); } catch (IOException ignored) {}
        });
        writers.clear();
    }

    private void write(LogEntry e) {

        // One writer per player and day in a batch
        String key = e.player + "_" + TimeUtils.date();

        try {
            FileWriter fw = writers.computeIfAbsent(key, k -> {
                try {
                    return new FileWriter(
                            FileUtils.getPlayerLogFile(e.player, TimeUtils.date()),
                            true);
                } catch (IOException ex) {
                    // A null result leaves no mapping, so opening the file is tried again on the
                    // next entry.
                    return null;
                }
            });

            if (fw != null) {
                fw.write(e.line);
                fw.write('\n');
                // Each line reaches disk as it is written, not only when the writer is closed.
                fw.flush();
            }

        } catch (IOException ignored) {}
    }

    /**
     * Writes the entries still in the queue; drain() then closes each writer.
     */
    public void shutdown() {
        drain();
    }

    private static final class LogEntry {
        final String player;
        final String line;

        LogEntry(String player, String line) {
            this.player = player;
            this.line = line;
        }
    }
}
