// Stand-in for Minecraft's CompoundTag: named string and compound tags in a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public void m_128365_(String key, CompoundTag value) {
        tags.put(key, value);
    }

    @Override
    public String toString() {
        // Unlike Minecraft, which escapes quotes and backslashes in string values and quotes keys
        // with unusual characters, this stub writes keys and strings as they are.
        return tags.entrySet().stream()
                .map(e -> e.getKey() + ":" + (e.getValue() instanceof String ? "\"" + e.getValue() + "\"" : e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
