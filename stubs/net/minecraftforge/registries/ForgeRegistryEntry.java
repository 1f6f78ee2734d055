// Stand-in for Forge's ForgeRegistryEntry: a thing with a registry name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
