/*
 * Base for the mod's commands: register makes a literal node named by getName, requires the
 * permission level, lets build add the arguments and executor, and adds the node to the event's
 * dispatcher. A dedicated-server-only command is skipped on an integrated server.
 */
package pellara.advancementtrophies.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * A command under its own literal, open to sources at its required permission level.
 */
public abstract class Command {

    public abstract String getName();

    public abstract int getRequiredPermissionLevel();

    public abstract void build(LiteralArgumentBuilder<CommandSourceStack> builder);

    public abstract boolean isDedicatedServerOnly();

    public void register(RegisterCommandsEvent event) {
        if (isDedicatedServerOnly() && event.getEnvironment() == Commands.CommandSelection.INTEGRATED) {
            return;
        }
        // Sources below the level cannot reach the node.
        LiteralArgumentBuilder<CommandSourceStack> builder = Commands.m_82127_(getName())
                .requires(source -> source.m_6761_(getRequiredPermissionLevel()));
        build(builder);
        event.getDispatcher().register(builder);
    }
}
