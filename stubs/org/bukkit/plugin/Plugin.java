// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.plugin;

public interface Plugin {
    void onEnable();

    void onDisable();
}
