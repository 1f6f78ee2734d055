// Stand-in for Forge's EnumArgument: a word that names a constant of an enum, exactly as written.
package net.minecraftforge.server.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class EnumArgument<T extends Enum<T>> implements ArgumentType<T> {
    private final Class<T> enumClass;

    private EnumArgument(Class<T> enumClass) {
        this.enumClass = enumClass;
    }

    public static <R extends Enum<R>> EnumArgument<R> enumArgument(Class<R> enumClass) {
        return new EnumArgument<>(enumClass);
    }

    @Override
    public T parse(String word) throws CommandSyntaxException {
        try {
            return Enum.valueOf(enumClass, word);
        } catch (IllegalArgumentException e) {
            // Forge's message also lists the valid names, while this stub names only the unknown
            // word.
            throw new CommandSyntaxException("No " + enumClass.getSimpleName() + " named '" + word + "'");
        }
    }
}
