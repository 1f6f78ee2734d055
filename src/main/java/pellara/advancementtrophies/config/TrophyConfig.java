/*
 * Holds whether trophies emit particles and loads it with Gson from advancementtrophies.json in
 * the config directory. readConfig returns a parsed instance when the file exists; otherwise it
 * writes this instance as the defaults and returns it.
 */
package pellara.advancementtrophies.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import pellara.advancementtrophies.Main;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Settings read from config/advancementtrophies.json. A missing file is written with the defaults.
 */
public class TrophyConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private boolean particles = true;

    public boolean getParticles() {
        return particles;
    }

    public TrophyConfig readConfig() {
        Path file = FMLPaths.CONFIGDIR.get().resolve(Main.MOD_ID + ".json");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    // Keys missing from the file keep their field defaults, since Gson builds the
                    // object through the no-argument constructor; an empty file gives null.
                    return GSON.fromJson(reader, TrophyConfig.class);
                }
            }
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            // After an I/O failure, this instance's values are returned.
            Main.LOGGER.error("Could not read or write " + file + ", using the defaults", e);
        }
        return this;
    }
}
