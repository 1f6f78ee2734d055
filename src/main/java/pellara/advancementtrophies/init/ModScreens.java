/*
 * Receives the client setup event for screens and does nothing with it.
 */
package pellara.advancementtrophies.init;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@SuppressWarnings("unused")
public class ModScreens {
    public static void register(FMLClientSetupEvent event) {
    }
}
