/*
 * Reads the logging switches from the plugin configuration, each with a fallback used when its key
 * is absent.
 */
package me.belnoro.config;

import me.belnoro.main.BelnoRo;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    private final FileConfiguration config;

    public ConfigManager(BelnoRo plugin) {
        this.config = plugin.getConfig();
    }

    /**
     * Event "chat" reads key events.chat; a missing key yields false, so an event stays unlogged
     * unless it is enabled.
     */
    public boolean isEventEnabled(String event) {
        return config.getBoolean("events." + event, false);
    }

    public boolean logToConsole() {
        return config.getBoolean("log-to-console", true);
    }

    public boolean logToFile() {
        return config.getBoolean("log-to-file", true);
    }

    public String getTimeFormat() {
        return config.getString("time-format", "HH:mm:ss");
    }
}
