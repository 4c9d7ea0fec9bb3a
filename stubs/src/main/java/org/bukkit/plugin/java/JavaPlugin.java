// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    public interface Description { String getVersion(); }

    private final YamlConfiguration description = YamlConfiguration.loadConfiguration(getClass().getResourceAsStream("/plugin.yml"));
    private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");

    public abstract void onEnable();

    public Description getDescription() {
        return () -> description.getString("version");
    }

    public YamlConfiguration getConfig() {
        // Reloads on every call, so values from set() are lost unless saved, whereas Bukkit caches
        // one config with jar defaults.
        return configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : YamlConfiguration.loadConfiguration(getClass().getResourceAsStream("/config.yml"));
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try {
                getConfig().save(configFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
