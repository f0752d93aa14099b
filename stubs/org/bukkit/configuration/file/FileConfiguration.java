// Bukkit API stand-in: YAML sources, each read over those before; plugin.yml too.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    final Map<String, Object> values = new HashMap<>();

    public FileConfiguration(InputStream... sources) {
        for (InputStream source : sources) if (source != null) values.putAll(new Yaml().<Map<String, Object>>load(source));
    }

    public FileConfiguration options() { return this; }
    /**
     * Ignored here; Bukkit uses this flag to copy defaults into the configuration.
     */
    public void copyDefaults(boolean copy) {}
    public Object get(String key) { return values.get(key); }
    public String getString(String key) { return Objects.toString(get(key), null); }
    public String getVersion() { return getString("version"); }
}
