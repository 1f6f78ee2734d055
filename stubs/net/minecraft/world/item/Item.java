// Stand-in for Minecraft's Item: a registrable item; BY_BLOCK pairs blocks with their items.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    @Override
    public String toString() {
        // This gives namespace:path, while the game's Item.toString gives only the path.
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        public CreativeModeTab tab;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }
    }
}
