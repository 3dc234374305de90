// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

    private final File dataFolder;
    private FileConfiguration config;

    protected JavaPlugin() {
        // plugins/<name from the plugin's own plugin.yml>
        Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
        dataFolder = new File("plugins", (String) description.get("name"));
    }

    public InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }

    /** Copies the plugin's own config.yml into its data folder, unless one is there already. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        dataFolder.mkdirs();
        try (InputStream in = getResource("config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The data folder's config.yml, loaded on first use. */
    public FileConfiguration getConfig() {
        // Unlike Bukkit, no defaults come from the bundled config.yml, and a missing file throws.
        if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }
}
