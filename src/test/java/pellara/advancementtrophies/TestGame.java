/*
 * DISPATCHER is set in the static initializer, so the first test to touch this class boots the mod
 * and the rest share its registries and dispatcher.
 */
package pellara.advancementtrophies;

import java.nio.file.Files;
import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/** Boots the mod once for all tests, from a game directory without a config file. */
public final class TestGame {
    public static final Path CONFIG = FMLPaths.CONFIGDIR.get().resolve("advancementtrophies.json");
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = boot();

    private static CommandDispatcher<CommandSourceStack> boot() {
        try {
            // With no file present, the boot writes the defaults, which StartTest reads back.
            Files.deleteIfExists(CONFIG);
            return ModLoader.boot(Main.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
