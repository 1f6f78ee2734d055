/*
 * Registers one block entity type, TROPHY, which all five trophy blocks share; the field stays
 * null until the registry event runs.
 */
package pellara.advancementtrophies.init;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.blocks.entity.TrophyBlockEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;

public class ModBlockEntities {

    public static BlockEntityType<TrophyBlockEntity> TROPHY;

    public static void register(RegistryEvent.Register<BlockEntityType<?>> event) {
        // The blocks come from ModBlocks fields, so the block registry event must have run first.
        TROPHY = BlockEntityType.Builder.m_155273_(TrophyBlockEntity::new, ModBlocks.TROPHY, ModBlocks.IRON_TROPHY,
                ModBlocks.DIAMOND_TROPHY, ModBlocks.EMERALD_TROPHY, ModBlocks.NETHERITE_TROPHY).m_58966_(null);
        TROPHY.setRegistryName(new ResourceLocation(Main.MOD_ID, "trophy"));
        event.getRegistry().register(TROPHY);
    }
}
