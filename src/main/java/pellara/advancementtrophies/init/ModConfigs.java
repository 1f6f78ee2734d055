package pellara.advancementtrophies.init;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.config.TrophyConfig;

public class ModConfigs {

    public static TrophyConfig TROPHY_CONFIG;

    // Load the configs
    public static void register() {
        // TROPHY_CONFIG stays null until this runs.
        TROPHY_CONFIG = new TrophyConfig().readConfig();

        Main.LOGGER.info("Successfully registered/loaded AdvancementTrophies configs");
    }

}
