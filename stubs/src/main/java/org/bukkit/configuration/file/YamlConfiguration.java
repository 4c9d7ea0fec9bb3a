// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;

public class YamlConfiguration {

    private static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);

    private final Configuration config;

    private YamlConfiguration(Configuration config) {
        this.config = config;
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return new YamlConfiguration(YAML.load(file));
        } catch (IOException e) {
            return new YamlConfiguration(new Configuration());
        }
    }

    public static YamlConfiguration loadConfiguration(InputStream stream) {
        return new YamlConfiguration(YAML.load(stream));
    }

    public String getString(String path) {
        return config.contains(path) ? config.get(path).toString() : null;
    }

    public void set(String path, Object value) {
        config.set(path, value);
    }

    public void save(File file) throws IOException {
        YAML.save(config, file);
    }

}
