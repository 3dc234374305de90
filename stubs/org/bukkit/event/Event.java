// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event;

/** Events are records, their components named after the getters that listeners call. */
public interface Event {
}
