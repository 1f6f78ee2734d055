/*
 * Checks what one boot leaves behind: each trophy block and its item under the same name, with
 * block and item pointing at each other. It also checks the shared block entity type, a config
 * that defaults to particles on and was written to disk, and a command that an operator can reach.
 */
package pellara.advancementtrophies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import pellara.advancementtrophies.blocks.GoldTrophyBlock;
import pellara.advancementtrophies.init.ModBlockEntities;
import pellara.advancementtrophies.init.ModBlocks;
import pellara.advancementtrophies.init.ModConfigs;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {

    @Test
    void bootRegistersBlocksItemsEntityTypeConfigAndCommand() throws Exception {
        // Reading DISPATCHER first touches TestGame, whose static initializer boots the mod once.
        var dispatcher = TestGame.DISPATCHER;

        Block[] trophies = { ModBlocks.TROPHY, ModBlocks.IRON_TROPHY, ModBlocks.DIAMOND_TROPHY, ModBlocks.EMERALD_TROPHY,
                ModBlocks.NETHERITE_TROPHY };
        String[] names = { "trophy", "iron_trophy", "diamond_trophy", "emerald_trophy", "netherite_trophy" };
        for (int i = 0; i < names.length; i++) {
            ResourceLocation name = new ResourceLocation(Main.MOD_ID, names[i]);
            assertSame(trophies[i], ForgeRegistries.BLOCKS.getValue(name));
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(name);
            assertSame(trophies[i], item.m_40614_());
            // The block's m_5456_ must give back the very item registered under its name.
            assertSame(item, trophies[i].m_5456_());
        }
        assertTrue(ModBlocks.TROPHY instanceof GoldTrophyBlock);
        assertSame(ModBlockEntities.TROPHY,
                ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation(Main.MOD_ID, "trophy")));

        assertTrue(ModConfigs.TROPHY_CONFIG.getParticles());
        // TestGame deleted this file before booting, so finding it here shows that readConfig
        // wrote the defaults.
        assertTrue(Files.readString(TestGame.CONFIG).contains("\"particles\": true"));

        // An operator with an empty hand reaches the command, which answers with its own failure.
        CommandSourceStack source = new CommandSourceStack(new ServerPlayer(new Level(false)), 2);
        // A return of 0 and a feedback line, rather than an exception, show that the dispatcher
        // let level 2 through to the command.
        assertEquals(0, dispatcher.execute("trophies change GOLD", source));
        assertEquals("You must be holding a trophy to change it.", source.feedback.get(0));
    }
}
