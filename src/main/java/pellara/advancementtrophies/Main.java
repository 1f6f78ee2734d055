/*
 * Sets up the mod: the constructor adds listeners on the mod bus for block, item, block entity
 * type and menu type registration, for common setup and for screens, and adds a command listener
 * on the Forge bus. The item and block entity listeners read the ModBlocks fields, so they rely on
 * blocks being registered first. isTrophy and getTrophyItemStack recognise and build the trophy
 * stacks that the rest of the mod uses.
 */
package pellara.advancementtrophies;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pellara.advancementtrophies.blocks.AbstractTrophyBlock;
import pellara.advancementtrophies.commands.TrophiesCommand;
import pellara.advancementtrophies.init.ModBlockEntities;
import pellara.advancementtrophies.init.ModBlocks;
import pellara.advancementtrophies.init.ModConfigs;
import pellara.advancementtrophies.init.ModContainers;
import pellara.advancementtrophies.init.ModScreens;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Main.MOD_ID)
public class Main {

    public static final String MOD_ID = "advancementtrophies";
    public static final Logger LOGGER = LogManager.getLogger();

    public Main() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addGenericListener(Block.class, ModBlocks::registerBlocks);
        bus.addGenericListener(Item.class, ModBlocks::registerItems);
        bus.addGenericListener(BlockEntityType.class, ModBlockEntities::register);
        bus.<RegistryEvent.Register<MenuType<?>>, MenuType>addGenericListener(MenuType.class, ModContainers::register);
        bus.addListener(this::setup);
        bus.addListener(ModScreens::register);
        // RegisterCommandsEvent is posted on the Forge bus, not on the mod bus.
        MinecraftForge.EVENT_BUS.addListener(this::registerCommands);
    }

    private void setup(FMLCommonSetupEvent event) {
        // The tests call ModConfigs.register again to reload the config file.
        ModConfigs.register();
    }

    private void registerCommands(RegisterCommandsEvent event) {
        new TrophiesCommand().register(event);
    }

    public static boolean isTrophy(ItemStack stack) {
        // A plain Item, or a BlockItem for any other block, gives false.
        return stack.m_41720_() instanceof BlockItem item && item.m_40614_() instanceof AbstractTrophyBlock;
    }

    // A stack of the given trophy block whose BlockEntityTag carries the advancement data.
    public static ItemStack getTrophyItemStack(String name, String displayItem, Block block) {
        ItemStack stack = new ItemStack(block);
        CompoundTag tag = stack.m_41698_("BlockEntityTag");
        tag.m_128359_("advancementName", name);
        // TrophyBlockTest expects placement to ignore a tag that lacks advancementDisplayItem,
        // name included, so both keys are needed.
        tag.m_128359_("advancementDisplayItem", displayItem);
        return stack;
    }
}
