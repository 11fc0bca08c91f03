// Stand-in for the game server API (not the real server): one level of a YAML configuration.
// Keys keep their order; '.' in a path steps one level down.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * A missing path gives null here without checking the defaults set through setDefaults,
     * whereas Bukkit's get falls back to the root's defaults.
     */
    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return values.get(path);
        }
        Object child = values.get(path.substring(0, dot));
        return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
    }

    /** A null value removes the key and everything under it. */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                values.remove(path);
            } else {
                values.put(path, value);
            }
            return;
        }
        Object child = values.get(path.substring(0, dot));
        if (!(child instanceof ConfigurationSection)) {
            if (value == null) {
                return;
            }
            child = new ConfigurationSection();
            values.put(path.substring(0, dot), child);
        }
        ((ConfigurationSection) child).set(path.substring(dot + 1), value);
    }

    /** Non-null for any value present, a section included. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public List<String> getStringList(String path) {
        Object value = get(path);
        List<String> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                // This stub turns every item into text, null and nested maps included, while
                // Bukkit keeps only strings and primitive wrappers.
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** The keys of this level; the plug-in asks for no deeper ones. */
    public Set<String> getKeys(boolean deep) {
        // The deep flag is ignored here, so nested paths never come back; Bukkit, given true, also
        // lists paths such as a.b.
        return new LinkedHashSet<>(values.keySet());
    }

    protected void load(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                ConfigurationSection section = new ConfigurationSection();
                section.load((Map<?, ?>) value);
                value = section;
            }
            values.put(String.valueOf(entry.getKey()), value);
        }
    }

    protected Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            map.put(entry.getKey(), value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value);
        }
        return map;
    }

    /** Copies in every default this section lacks. */
    protected void addDefaults(ConfigurationSection defaults) {
        for (Map.Entry<String, Object> entry : defaults.values.entrySet()) {
            Object mine = values.get(entry.getKey());
            if (mine == null && entry.getValue() instanceof ConfigurationSection) {
                mine = new ConfigurationSection();
                values.put(entry.getKey(), mine);
            }
            if (mine instanceof ConfigurationSection && entry.getValue() instanceof ConfigurationSection) {
                ((ConfigurationSection) mine).addDefaults((ConfigurationSection) entry.getValue());
            } else if (mine == null) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
