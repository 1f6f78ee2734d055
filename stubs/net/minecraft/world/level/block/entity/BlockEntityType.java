// Stand-in for Minecraft's BlockEntityType: a registrable type that makes entities for its blocks.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class BlockEntityType<T extends BlockEntity> extends ForgeRegistryEntry<BlockEntityType<?>> {
    public final Builder<T> definition;

    private BlockEntityType(Builder<T> definition) {
        this.definition = definition;
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory,
                Block... blocks) {
            return new Builder<>(factory, blocks);
        }

        /**
         * The dataType is ignored here; the game keeps it in the built type.
         */
        public BlockEntityType<T> m_58966_(Type<?> dataType) {
            return new BlockEntityType<>(this);
        }
    }
}
