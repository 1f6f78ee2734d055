/*
 * Drives the mod outside a game: ModLoader.boot returns the command dispatcher, and a trophy stack
 * built from the arguments is placed in a new Level. Its tooltips and the particles from ten
 * seeded ticks are printed, and then the block is broken. The dropped stack goes into the player's
 * main hand, and the same player backs the command source, so each "Holding" line shows what the
 * command before it did to that stack.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.blocks.AbstractTrophyBlock;
import pellara.advancementtrophies.blocks.entity.TrophyBlockEntity;
import pellara.advancementtrophies.util.TrophyTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the host: boots the mod, places, shows, picks and breaks the trophy that the arguments
 * (TrophyTypes constant, advancement name, display item) describe, then runs each line of standard
 * input as a command typed by an operator holding the dropped trophy.
 */
public class TrophyExample {

    public static void main(String[] args) throws Exception {
        CommandDispatcher<CommandSourceStack> dispatcher = ModLoader.boot(Main.class);
        // args[0] must name a TrophyTypes constant exactly, or valueOf throws
        // IllegalArgumentException.
        TrophyTypes type = TrophyTypes.valueOf(args[0]);
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        // args[1] is the advancement name and args[2] the display item; both go into the stack's
        // BlockEntityTag, and placement loads the block entity from there.
        ItemStack stack = Main.getTrophyItemStack(args[1], args[2], type.getBlock());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);

        // The player looks north and places the trophy as the game does.
        AbstractTrophyBlock block = (AbstractTrophyBlock) type.getBlock();
        BlockPos pos = new BlockPos(10, 64, -3);
        BlockState state = block.m_5573_(new BlockPlaceContext(Direction.NORTH));
        level.m_7731_(pos, state, 3);
        // The order matches TrophyBlockTest.place: the placed hook gets the stack only after the
        // state is set in the level.
        block.m_6402_(level, pos, state, player, stack);
        TrophyBlockEntity entity = (TrophyBlockEntity) level.m_7702_(pos);
        System.out.println("Placed " + type + " trophy at " + pos + " facing " + state.m_61143_(AbstractTrophyBlock.FACING)
                + ": advancement '" + entity.getAdvancementName() + "', display item '"
                + entity.getAdvancementDisplayItem() + "'");

        Minecraft client = Minecraft.m_91087_();
        for (boolean advanced : new boolean[] { false, true }) {
            // The client field is set as well as the TooltipFlag, because TrophyBlockTest passes a
            // null flag and still gets the advanced line when only that field is true.
            client.f_91066_.f_92125_ = advanced;
            List<Component> tooltip = new ArrayList<>();
            block.m_5871_(stack, level, tooltip, advanced ? TooltipFlag.Default.ADVANCED : TooltipFlag.Default.NORMAL);
            System.out.println((advanced ? "Advanced tooltip: " : "Tooltip: ") + tooltip);
        }

        // A fixed seed makes the ten ticks give the same particles on every run.
        Random random = new Random(42);
        for (int tick = 0; tick < 10; tick++) {
            block.m_7100_(state, level, pos, random);
        }
        System.out.println("Particles in 10 ticks: " + client.f_91061_.particles.size());
        for (SimpleAnimatedParticle particle : client.f_91061_.particles) {
            System.out.printf("  %s at (%.2f, %.2f, %.2f), colour #%06X, gravity %.1f%n", particle.type.name(),
                    particle.x, particle.y, particle.z, particle.color, particle.f_107226_);
        }

        // TrophyBlockTest expects the picked stack to carry the placed entity's advancement data.
        System.out.println("Pick block: " + block.getCloneItemStack(state, null, level, pos, player));

        level.m_7471_(pos, false);
        // The new level held no other entity, so the drop is at index 0; the tests expect it at
        // the block centre, which is (10.5, 64.5, -2.5) here.
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        System.out.println("Broken; dropped " + drop.m_32055_() + " at (" + drop.m_20185_() + ", " + drop.m_20186_()
                + ", " + drop.m_20189_() + ")");
        player.m_21008_(InteractionHand.MAIN_HAND, drop.m_32055_());

        CommandSourceStack source = new CommandSourceStack(player, 2);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // A syntax error is printed and the loop goes on until standard input ends.
        for (String line; (line = in.readLine()) != null;) {
            System.out.println("> " + line);
            try {
                // TrophiesCommandTest expects 1 after a successful change and 0 when the held
                // stack is not a trophy.
                System.out.println("Returned " + dispatcher.execute(line, source));
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
            System.out.println("Holding " + player.m_21120_(InteractionHand.MAIN_HAND));
        }
    }
}
