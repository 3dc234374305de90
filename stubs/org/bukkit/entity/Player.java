// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
