/*
 * Registers a change subcommand that swaps the trophy in the player's main hand for a type picked
 * from the TrophyTypes enum. Brigadier sends change <trophyType> to changeTrophy, which checks the
 * held stack, builds a stack of the chosen item with the same count and tag, puts it in the main
 * hand and reports back, returning 1 on success or 0 when Main.isTrophy rejects the held stack.
 */
package pellara.advancementtrophies.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.util.TrophyTypes;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.server.command.EnumArgument;

public class TrophiesCommand extends Command {

    @Override
    public String getName() {
        return "trophies";
    }

    @Override
    public int getRequiredPermissionLevel() {
        return 2;
    }

    /**
     * The executor is attached only to the argument node, so change with no trophy type has
     * nothing to run and is rejected as incomplete.
     */
    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {

        builder.then(Commands.m_82127_("change")
                .then(Commands.m_82129_("trophyType", EnumArgument.enumArgument(TrophyTypes.class))
                .executes(this::changeTrophy)));

    }

    // Replaces the held trophy with one of the chosen type, keeping its tag data.
    private int changeTrophy(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        ServerPlayer player = source.m_81375_();
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);

        // On failure an error message goes to the source and 0 is returned, leaving the hand as it
        // was.
        if (!Main.isTrophy(stack)) {
            source.m_81352_(new TextComponent("You must be holding a trophy to change it."));
            return 0;
        }

        // This is the same root the trophy tooltips search for BlockEntityTag, so passing it on
        // keeps data such as advancementName on the new trophy.
        CompoundTag tag = stack.m_41784_();

        Item item = context
                .getArgument("trophyType", TrophyTypes.class)
                .getItem();

        // The new stack keeps the held count, so holding, say, 3 trophies leaves 3 afterwards.
        ItemStack newstack = new ItemStack(item, stack.m_41613_());
        newstack.m_41751_(tag);

        // The main-hand slot is overwritten, so the old stack is not handed back to the player.
        player.m_21008_(InteractionHand.MAIN_HAND, newstack);
        source.m_81354_(
                new TextComponent(
                        "Changed trophy to " + context.getArgument("trophyType", TrophyTypes.class).getName()),
                false);

        return 1;
    }


    @Override
    public boolean isDedicatedServerOnly() {
        return false;
    }
    
}
