// Stand-in for Forge's IForgeRegistry: entries keyed by registry name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        ResourceLocation name = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (name == null || entries.putIfAbsent(name, value) != null) {
            throw new IllegalStateException("Missing or duplicate registry name " + name + " for " + value);
        }
    }

    /**
     * Unknown names give null; Forge's defaulted registries, like blocks, give the default.
     */
    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }
}
