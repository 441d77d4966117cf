// Stand-in for the Bukkit API 1.7.2 (not the real one): a plugin with a data folder and a config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    /** Called by the plugin manager when it loads the plugin. */
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            // Unlike Bukkit, the jar's bundled config.yml is never applied as defaults.
            if (configFile.exists()) {
                config.load(configFile);
            }
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    /** Writes the config.yml bundled in the plugin's jar, only when the file is missing. */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
