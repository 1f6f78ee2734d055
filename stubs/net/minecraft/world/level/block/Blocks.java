// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its host use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
    /**
     * Six blocks share this material, and every block here has strength 0; in the game these vary.
     */
    private static final Material SOLID = new Material(false);

    public static final Block f_50016_ = new Block(Properties.m_60939_(Material.f_76296_));
    public static final Block f_50069_ = new Block(Properties.m_60939_(SOLID));
    public static final Block f_49990_ = new Block(Properties.m_60939_(Material.f_76305_));
    public static final Block f_50074_ = new Block(Properties.m_60939_(SOLID));
    public static final Block f_50075_ = new Block(Properties.m_60939_(SOLID));
    public static final Block f_50090_ = new Block(Properties.m_60939_(SOLID));
    public static final Block f_50268_ = new Block(Properties.m_60939_(SOLID));
    public static final Block f_50721_ = new Block(Properties.m_60939_(SOLID));
}
