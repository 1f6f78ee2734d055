/*
 * Runs the trophies change command through the shared dispatcher as a level-2 operator, whose main
 * hand is set by hold. One test swaps a held gold stack to diamond. The other checks a non-trophy
 * stack, unparsable type names, too low a permission level and a source without a player.
 */
package pellara.advancementtrophies.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.TestGame;
import pellara.advancementtrophies.init.ModBlocks;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class TrophiesCommandTest {
    final CommandDispatcher<CommandSourceStack> dispatcher = TestGame.DISPATCHER;
    final ServerPlayer player = new ServerPlayer(new Level(false));
    /**
     * Each test gets a fresh player and source, so the feedback list starts empty.
     */
    final CommandSourceStack operator = new CommandSourceStack(player, 2);

    ItemStack hold(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    @Test
    void changeSwapsTheHeldTrophyKeepingItsTagAndCount() throws CommandSyntaxException {
        // Three items and a tag taken from a built trophy stack, so the test can check that the
        // swap keeps both.
        ItemStack gold = new ItemStack(ModBlocks.TROPHY, 3);
        CompoundTag tag = Main.getTrophyItemStack("Stone Age", "minecraft:stone", ModBlocks.TROPHY).m_41784_();
        gold.m_41751_(tag);
        hold(gold);

        assertEquals(1, dispatcher.execute("trophies change DIAMOND", operator));
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        assertSame(ModBlocks.DIAMOND_TROPHY.m_5456_(), held.m_41720_());
        assertEquals(3, held.m_41613_());
        // assertSame shows that the same tag object moves onto the new stack.
        assertSame(tag, held.m_41784_());
        // The feedback names the type in lower case.
        assertEquals(List.of("Changed trophy to diamond"), operator.feedback);
    }

    @Test
    void changeRefusesWithoutTrophyUnknownTypeLowPermissionOrNoPlayer() throws CommandSyntaxException {
        ItemStack stick = hold(new ItemStack(new Item(new Item.Properties())));
        assertEquals(0, dispatcher.execute("trophies change DIAMOND", operator));
        assertEquals(List.of("You must be holding a trophy to change it."), operator.feedback);
        // The refused run returns 0 with a message and leaves the same stick in the hand.
        assertSame(stick, player.m_21120_(InteractionHand.MAIN_HAND));

        ItemStack trophy = hold(new ItemStack(ModBlocks.TROPHY));
        for (String line : new String[] { "trophies change RUBY", "trophies change diamond" }) {
            // An unknown name and a lower-case name both fail to parse, so only exact constant
            // names are accepted.
            assertThrows(CommandSyntaxException.class, () -> dispatcher.execute(line, operator));
        }
        // Level 1 fails the requirement, so no node matches and the dispatcher throws instead of
        // returning 0.
        assertThrows(CommandSyntaxException.class,
                () -> dispatcher.execute("trophies change DIAMOND", new CommandSourceStack(player, 1)));
        assertSame(trophy, player.m_21120_(InteractionHand.MAIN_HAND));

        CommandSourceStack console = new CommandSourceStack(null, 4);
        CommandSyntaxException noPlayer = assertThrows(CommandSyntaxException.class,
                () -> dispatcher.execute("trophies change DIAMOND", console));
        // A level-4 source with no player gets this message, so the failure comes from the missing
        // player, not from the permission level.
        assertEquals("A player is required to run this command here", noPlayer.getMessage());
    }
}
