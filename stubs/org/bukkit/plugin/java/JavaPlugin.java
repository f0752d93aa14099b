// Bukkit API stand-in: plugins/<name>/config.yml is read over the bundled one.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    public FileConfiguration description;
    FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    /**
     * Returns the server's logger here; Bukkit gives each plugin its own logger that prefixes
     * messages with the plugin name.
     */
    public Logger getLogger() { return Bukkit.getServer().getLogger(); }
    public FileConfiguration getDescription() { return description; }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    Path configFile() { return Path.of("plugins", description.getString("name"), "config.yml"); }

    public void reloadConfig() {
        try (InputStream file = Files.exists(configFile()) ? Files.newInputStream(configFile()) : null) {
            config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), file);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile())) {
                Files.createDirectories(configFile().getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile());
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
