// Stand-in for Minecraft's CommandSourceStack: who runs a command, at what permission level; prints and keeps
// the feedback.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    public final List<String> feedback = new ArrayList<>();
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(ServerPlayer player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    /**
     * broadcastToAdmins is ignored here; the game also tells other operators when it is true.
     */
    public void m_81354_(Component message, boolean broadcastToAdmins) {
        send(message);
    }

    public void m_81352_(Component message) {
        send(message);
    }

    private void send(Component message) {
        feedback.add(message.getString());
        System.out.println(message.getString());
    }
}
