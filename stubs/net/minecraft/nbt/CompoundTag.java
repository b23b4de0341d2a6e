// Stand-in for Minecraft's CompoundTag: named values; a missing key reads as 0, "" or false.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
    private final Map<String, Object> tags = new TreeMap<>();

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    /**
     * Stores an int 1 or 0 here; Minecraft stores a byte tag.
     */
    public void putBoolean(String key, boolean value) {
        tags.put(key, value ? 1 : 0);
    }

    public void remove(String key) {
        tags.remove(key);
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public int getInt(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public String getString(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public boolean getBoolean(String key) {
        return getInt(key) != 0;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
