// Stand-in for Forge's mod loader and the game around it: constructs the @Mod class, posts the registry events
// (blocks, items, block entity types, menu types), common and client setup, then starts the integrated server
// and posts RegisterCommandsEvent on its command dispatcher. Boots once per JVM, as the game does.
package net.minecraftforge.fml;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static CommandDispatcher<CommandSourceStack> dispatcher;

    /** Loads the mod and returns the server's command dispatcher. */
    public static synchronized CommandDispatcher<CommandSourceStack> boot(Class<?> modClass) throws ReflectiveOperationException {
        if (dispatcher != null) {
            return dispatcher;
        }
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass + " is not a @Mod class");
        }
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(BlockEntityType.class, ForgeRegistries.BLOCK_ENTITIES));
        modBus.post(new RegistryEvent.Register<>(MenuType.class, ForgeRegistries.CONTAINERS));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        CommandDispatcher<CommandSourceStack> server = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server, Commands.CommandSelection.INTEGRATED));
        return dispatcher = server;
    }
}
