// Stand-in for Minecraft's BlockBehaviour: a block's properties and the defaults of its behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<net.minecraft.world.level.block.Block> {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * This is empty here, while the game's default removes the block entity when the block
     * changes; in this stub, Level's m_7731_ does that itself.
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public static class Properties {
        public final Material material;
        public float strength;

        private Properties(Material material, float strength) {
            this.material = material;
            this.strength = strength;
        }

        public static Properties m_60939_(Material material) {
            return new Properties(material, 0);
        }

        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties(block.properties.material, block.properties.strength);
        }

        /**
         * This keeps one value; the game sets both destroy time and explosion resistance from it.
         */
        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }
    }
}
