// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.event;

public interface Listener {
}
