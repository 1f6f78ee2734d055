/*
 * Enumerates five trophy tiers, each pairing a lowercase name, a ModBlocks trophy block, an item
 * taken from that block, and a colour. The constants read ModBlocks fields the first time this
 * enum is used, so any block still null then makes initialization throw.
 */
package pellara.advancementtrophies.util;

import java.awt.Color;

import pellara.advancementtrophies.init.ModBlocks;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public enum TrophyTypes {
    IRON("iron", ModBlocks.IRON_TROPHY.m_5456_(), ModBlocks.IRON_TROPHY, new Color(186, 187, 189)),
    GOLD("gold", ModBlocks.TROPHY.m_5456_(), ModBlocks.TROPHY, new Color(206, 201, 77)),
    DIAMOND("diamond", ModBlocks.DIAMOND_TROPHY.m_5456_(), ModBlocks.DIAMOND_TROPHY, new Color(93, 224, 206)),
    EMERALD("emerald", ModBlocks.EMERALD_TROPHY.m_5456_(), ModBlocks.EMERALD_TROPHY, new Color(106, 239, 145)),
    NETHERITE("netherite", ModBlocks.NETHERITE_TROPHY.m_5456_(), ModBlocks.NETHERITE_TROPHY, new Color(40, 31, 40));

    String name;
    Item item;
    Block block;
    Color color;

    TrophyTypes(String name, Item item, Block block, Color color) {
        this.name = name;
        this.item = item;
        this.block = block;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public Item getItem() {
        return item;
    }

    public Block getBlock() {
        return block;
    }

    public Color getColor() {
        return color;
    }

    /**
     * Builds a fresh array on each call in red, green, blue order, each value 0 to 255; for IRON
     * this gives {186, 187, 189}.
     */
    public int[] getColorArray() {
        return new int[]{color.getRed(), color.getGreen(), color.getBlue()};
    }
}
