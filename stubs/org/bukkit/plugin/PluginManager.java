// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    /** Creates the main class that plugin.yml, read from the class path, names. */
    Plugin loadPlugin() throws ReflectiveOperationException;

    void enablePlugin(Plugin plugin);

    /** Disables the plugin, then cancels its tasks and drops its listeners. */
    void disablePlugin(Plugin plugin);

    void registerEvents(Listener listener, Plugin plugin);

    /** Hands the event to each @EventHandler method whose parameter type it fits. */
    void callEvent(Event event);
}
