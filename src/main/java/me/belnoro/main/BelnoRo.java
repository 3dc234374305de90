/*
 * Plugin entry point: on enable it copies the shipped config.yml into the data folder if none is
 * there, builds the config and log managers, and registers fifteen listeners with the server; on
 * disable it shuts the log manager down. The managers stay null until onEnable runs, and the
 * static instance lets other code reach them through the getters.
 */
package me.belnoro.main;

import me.belnoro.config.ConfigManager;
import me.belnoro.listeners.*;
import me.belnoro.utils.LogManager;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class BelnoRo extends JavaPlugin {

    private static BelnoRo instance;

    private ConfigManager configManager;
    private LogManager logManager;

    @Override
    public void onEnable() {
        // Set before the managers are built, so anything they run during construction can already
        // reach getInstance.
        instance = this;
        // Writes config.yml only when the data folder has none, so an edited file survives
        // restarts.
        saveDefaultConfig();

        // LogManager's constructor reads the ConfigManager, so that one comes first.
        configManager = new ConfigManager(this);
        logManager = new LogManager(this);

        for (Listener listener : new Listener[] {
                new PlayerJoinListener(), new PlayerQuitListener(), new ChatListener(),
                new CommandListener(), new MoveListener(), new TeleportListener(),
                new WorldChangeListener(), new GameModeChangeListener(), new InteractListener(),
                new InventoryClickListener(), new ItemDropListener(), new ItemPickupListener(),
                new DamageListener(), new DeathListener(), new AdvancementListener()})
            Bukkit.getPluginManager().registerEvents(listener, this);
    }

    @Override
    public void onDisable() {
        // The null check covers a disable after onEnable failed before the log manager existed.
        if (logManager != null) logManager.shutdown();
    }

    public static BelnoRo getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public LogManager getLogManager() {
        return logManager;
    }
}
