// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** The one server: its console logger, plugin manager and scheduler. */
public final class Bukkit {

    private static final Logger LOGGER = Logger.getLogger("Server");
    private static final PluginManager PLUGIN_MANAGER = new SimplePluginManager();
    private static final BukkitScheduler SCHEDULER = new BukkitScheduler();

    private Bukkit() {}

    public static Logger getLogger() {
        return LOGGER;
    }

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static BukkitScheduler getScheduler() {
        return SCHEDULER;
    }
}
