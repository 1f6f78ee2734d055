// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public CompoundTag m_41698_(String key) {
        if (!m_41784_().m_128441_(key)) {
            tag.m_128365_(key, new CompoundTag());
        }
        return tag.m_128469_(key);
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // The game's toString shows no tag; this one appends it.
        return item == null ? "0 air" : count + " " + item + (tag == null ? "" : " " + tag);
    }
}
