// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE
}
