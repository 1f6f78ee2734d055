// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block m_60734_() {
        return block;
    }

    public Material m_60767_() {
        return block.properties.material;
    }

    public boolean m_60795_() {
        return m_60767_() == Material.f_76296_;
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " of " + this);
        }
        return property.type().cast(values.get(property));
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.values().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // Each call makes a new state, so only equals matches equal states; the game's states are
        // shared, so == also works there.
        return new BlockState(block, Map.copyOf(changed));
    }
}
