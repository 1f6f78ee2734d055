/*
 * Tests trophy blocks against a fresh Level per test. place chooses the state, sets it and runs
 * the placed hook as the game does, entity fetches the block entity at POS, and particles runs
 * sixty seeded ticks under one particle setting. The cases cover facing and data loading, drops on
 * break, pick block with and without an entity, tooltip lines, shape per facing, whether a trophy
 * stays on neighbour updates, particle colour and spread, and the config switch. Client options,
 * the particle list and ModConfigs.TROPHY_CONFIG are put back after use.
 */
package pellara.advancementtrophies.blocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.TestGame;
import pellara.advancementtrophies.blocks.entity.TrophyBlockEntity;
import pellara.advancementtrophies.config.TrophyConfig;
import pellara.advancementtrophies.init.ModBlocks;
import pellara.advancementtrophies.init.ModConfigs;
import pellara.advancementtrophies.util.TrophyTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

class TrophyBlockTest {
    static final BlockPos POS = new BlockPos(10, 64, -3);
    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty level.
     */
    final Level level = new Level(false);
    final Minecraft client = Minecraft.m_91087_();

    @BeforeAll
    static void boot() {
        assertNotNull(TestGame.DISPATCHER);
    }

    BlockState place(TrophyTypes type, Direction placerFacing, ItemStack stack) {
        AbstractTrophyBlock block = (AbstractTrophyBlock) type.getBlock();
        BlockState state = block.m_5573_(new BlockPlaceContext(placerFacing));
        level.m_7731_(POS, state, 3);
        block.m_6402_(level, POS, state, new ServerPlayer(level), stack);
        return state;
    }

    TrophyBlockEntity entity() {
        return (TrophyBlockEntity) level.m_7702_(POS);
    }

    @Test
    void placeFacesAwayFromThePlacerAndLoadsTheData() {
        BlockState state = place(TrophyTypes.DIAMOND, Direction.EAST,
                Main.getTrophyItemStack("Diamonds!", "minecraft:diamond", ModBlocks.DIAMOND_TROPHY));
        // A placer facing EAST gives FACING WEST, so the trophy faces the opposite way.
        assertEquals(Direction.WEST, state.m_61143_(AbstractTrophyBlock.FACING));
        assertEquals("Diamonds!", entity().getAdvancementName());
        assertEquals("minecraft:diamond", entity().getAdvancementDisplayItem());
    }

    @Test
    void placeIgnoresATagMissingTheDisplayItem() {
        ItemStack stack = new ItemStack(ModBlocks.TROPHY);
        stack.m_41698_("BlockEntityTag").m_128359_("advancementName", "Stone Age");
        place(TrophyTypes.GOLD, Direction.NORTH, stack);
        // The tag has a name but no advancementDisplayItem, and the name stays empty, so nothing
        // is loaded from an incomplete tag.
        assertEquals("", entity().getAdvancementName());
    }

    @Test
    void breakDropsTheRespectiveTrophyWithItsDataAtTheCentre() {
        // All types reuse POS; each round relies on the break removing the block entity and on
        // taking the drop out so that the entity list is empty again.
        for (TrophyTypes type : TrophyTypes.values()) {
            place(type, Direction.NORTH, Main.getTrophyItemStack("Stone Age", "minecraft:stone", type.getBlock()));
            level.m_7471_(POS, false);
            assertNull(level.m_7702_(POS));
            ItemEntity drop = (ItemEntity) level.entities.remove(0);
            // The centre is POS plus 0.5 on each axis, so (10, 64, -3) gives (10.5, 64.5, -2.5).
            assertArrayEquals(new double[] { 10.5, 64.5, -2.5 }, new double[] { drop.m_20185_(), drop.m_20186_(), drop.m_20189_() });
            assertSame(type.getItem(), drop.m_32055_().m_41720_(), type.name());
            assertEquals("Stone Age", drop.m_32055_().m_41698_("BlockEntityTag").m_128461_("advancementName"));
            assertTrue(level.entities.isEmpty());
        }
    }

    @Test
    void pickBlockGivesTheTrophyStackOrTheDefaultStackWithoutAnEntity() {
        BlockState state = place(TrophyTypes.EMERALD, Direction.SOUTH,
                Main.getTrophyItemStack("Emeralds", "minecraft:emerald", ModBlocks.EMERALD_TROPHY));
        AbstractTrophyBlock block = (AbstractTrophyBlock) ModBlocks.EMERALD_TROPHY;
        // Null is passed for both the hit result and the player.
        ItemStack picked = block.getCloneItemStack(state, null, level, POS, null);
        assertSame(ModBlocks.EMERALD_TROPHY.m_5456_(), picked.m_41720_());
        assertEquals("minecraft:emerald", picked.m_41698_("BlockEntityTag").m_128461_("advancementDisplayItem"));

        // A new Level has no block entity at POS, so the pick gives the plain block item, whose
        // m_41784_ tag prints as {}.
        ItemStack plain = block.getCloneItemStack(state, null, new Level(false), POS, null);
        assertSame(ModBlocks.EMERALD_TROPHY.m_5456_(), plain.m_41720_());
        assertEquals("{}", plain.m_41784_().toString());
    }

    @Test
    void tooltipShowsTheAdvancementFirstAndTheItemOnlyWhenAdvanced() {
        ItemStack stack = Main.getTrophyItemStack("Iron Man", "minecraft:iron_ingot", ModBlocks.IRON_TROPHY);
        List<Component> normal = new ArrayList<>();
        client.f_91066_.f_92125_ = false;
        // The flag is null in both calls, so only the client field set before each call decides
        // whether the NBT line appears.
        ModBlocks.IRON_TROPHY.m_5871_(stack, level, normal, null);
        List<Component> advanced = new ArrayList<>();
        client.f_91066_.f_92125_ = true;
        ModBlocks.IRON_TROPHY.m_5871_(stack, level, advanced, null);
        client.f_91066_.f_92125_ = false;

        assertEquals(List.of("\u00a78Advancement: \u00a7fIron Man"), normal.stream().map(Component::getString).toList());
        // The advancement line comes first in both lists; advanced mode adds only the NBT line
        // naming the display item.
        assertEquals(List.of("\u00a78Advancement: \u00a7fIron Man", "NBT: Item: minecraft:iron_ingot"),
                advanced.stream().map(Component::getString).toList());
    }

    @Test
    void shapeFollowsTheFacing() {
        BlockState state = ModBlocks.NETHERITE_TROPHY.m_49966_();
        double[] alongX = { 0.0625, 0, 0.25, 0.9375, 0.875, 0.75 };
        // alongZ is alongX with the first and third values swapped and the fourth and sixth
        // swapped, so EAST and WEST swap the two horizontal extents of NORTH and SOUTH.
        double[] alongZ = { 0.25, 0, 0.0625, 0.75, 0.875, 0.9375 };
        for (Direction facing : AbstractTrophyBlock.FACING.values()) {
            double[] bounds = ModBlocks.NETHERITE_TROPHY.m_5940_(state.m_61124_(AbstractTrophyBlock.FACING, facing), level, POS, null).bounds();
            assertArrayEquals(facing == Direction.NORTH || facing == Direction.SOUTH ? alongX : alongZ, bounds, facing.name());
        }
    }

    @Test
    void updateFromBelowRemovesATrophyThatCannotStay() {
        BlockState state = place(TrophyTypes.GOLD, Direction.NORTH, new ItemStack(ModBlocks.TROPHY));
        BlockState air = Blocks.f_50016_.m_49966_();
        BlockPos below = new BlockPos(10, 63, -3);
        level.m_7731_(below, Blocks.f_50069_.m_49966_(), 3);
        // With f_50069_ below, an update from below returns the very same state, so the trophy
        // stays.
        assertSame(state, ModBlocks.TROPHY.m_7417_(state, Direction.DOWN, air, level, POS, below));

        level.m_7731_(POS.m_142128_(), Blocks.f_49990_.m_49966_(), 3);
        // Setting f_49990_ at POS.m_142128_() turns the same update into air, so that position
        // also decides whether the trophy can stay.
        assertEquals(air, ModBlocks.TROPHY.m_7417_(state, Direction.DOWN, air, level, POS, below));
        level.m_7471_(POS.m_142128_(), false);

        level.m_7471_(below, false);
        // With nothing below, the update gives air, yet an update from NORTH with the same air
        // state returns the state unchanged.
        assertEquals(air, ModBlocks.TROPHY.m_7417_(state, Direction.DOWN, air, level, POS, below));
        assertSame(state, ModBlocks.TROPHY.m_7417_(state, Direction.NORTH, air, level, POS, POS.m_142127_()));
    }

    List<SimpleAnimatedParticle> particles(ParticleStatus status) {
        client.f_91061_.particles.clear();
        client.f_91066_.f_92073_ = status;
        // Seed 7 makes the sixty ticks repeatable, and the non-empty checks for ALL and DECREASED
        // rely on that.
        Random random = new Random(7);
        for (int tick = 0; tick < 60; tick++) {
            ModBlocks.DIAMOND_TROPHY.m_7100_(ModBlocks.DIAMOND_TROPHY.m_49966_(), level, POS, random);
        }
        client.f_91066_.f_92073_ = ParticleStatus.ALL;
        // The list is copied because the next call clears the live one.
        return List.copyOf(client.f_91061_.particles);
    }

    @Test
    void particlesComeInTheTrophyColourBySetting() {
        for (ParticleStatus status : new ParticleStatus[] { ParticleStatus.ALL, ParticleStatus.DECREASED }) {
            List<SimpleAnimatedParticle> made = particles(status);
            assertFalse(made.isEmpty(), status.name());
            for (SimpleAnimatedParticle particle : made) {
                // Every particle must have the same colour and a zero f_107226_.
                assertEquals(0x5DE0CE, particle.color);
                assertEquals(0f, particle.f_107226_);
                // For POS (10, 64, -3), each particle must start with x in [10, 11), z in [-3, -2)
                // and y at least 64.
                assertTrue(particle.x >= 10 && particle.x < 11 && particle.y >= 64 && particle.z >= -3 && particle.z < -2);
            }
        }
        assertTrue(particles(ParticleStatus.MINIMAL).isEmpty());
    }

    @Test
    void configFileCanTurnParticlesOff() throws Exception {
        TrophyConfig defaults = ModConfigs.TROPHY_CONFIG;
        // ModConfigs.register must reread this file for the next assertions to hold.
        Files.writeString(TestGame.CONFIG, "{\"particles\": false}");
        try {
            ModConfigs.register();
            assertFalse(ModConfigs.TROPHY_CONFIG.getParticles());
            assertTrue(particles(ParticleStatus.ALL).isEmpty());
        } finally {
            Files.delete(TestGame.CONFIG);
            // With the file deleted, defaults.readConfig writes the default values back out and
            // returns defaults itself, leaving disk and config as the boot left them.
            ModConfigs.TROPHY_CONFIG = defaults.readConfig();
        }
    }
}
