/*
 * Builds and registers the five trophy blocks, then one BlockItem for each under the block's own
 * name. The static fields stay null until registerBlocks runs. registerItems, ModBlockEntities and
 * the tests read them afterwards, so block registration has to come first.
 */
package pellara.advancementtrophies.init;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.blocks.DiamondTrophyBlock;
import pellara.advancementtrophies.blocks.EmeraldTrophyBlock;
import pellara.advancementtrophies.blocks.GoldTrophyBlock;
import pellara.advancementtrophies.blocks.IronTrophyBlock;
import pellara.advancementtrophies.blocks.NetheriteTrophyBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;

public class ModBlocks {

    public static Block TROPHY;
    public static Block IRON_TROPHY;
    public static Block DIAMOND_TROPHY;
    public static Block EMERALD_TROPHY;
    public static Block NETHERITE_TROPHY;

    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Gold is named plain "trophy"; StartTest checks all five names.
        TROPHY = register(event, "trophy", new GoldTrophyBlock());
        IRON_TROPHY = register(event, "iron_trophy", new IronTrophyBlock());
        DIAMOND_TROPHY = register(event, "diamond_trophy", new DiamondTrophyBlock());
        EMERALD_TROPHY = register(event, "emerald_trophy", new EmeraldTrophyBlock());
        NETHERITE_TROPHY = register(event, "netherite_trophy", new NetheriteTrophyBlock());
    }

    // Each trophy block gets a block item under the same registry name.
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // A block added to registerBlocks gets no item unless it is listed here, and no block
        // entity unless it is listed in ModBlockEntities.
        for (Block block : new Block[] { TROPHY, IRON_TROPHY, DIAMOND_TROPHY, EMERALD_TROPHY, NETHERITE_TROPHY }) {
            // The item reuses the name that register gave the block, and goes in creative tab
            // f_40750_.
            event.getRegistry().register(new BlockItem(block, new Item.Properties().m_41491_(CreativeModeTab.f_40750_))
                    .setRegistryName(block.getRegistryName()));
        }
    }

    /**
     * Returns the block so each caller can store it in its field.
     */
    private static Block register(RegistryEvent.Register<Block> event, String name, Block block) {
        event.getRegistry().register(block.setRegistryName(new ResourceLocation(Main.MOD_ID, name)));
        return block;
    }
}
