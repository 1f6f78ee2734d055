/*
 * Registers menu types with Forge's menu registry event. The event-only overload registers
 * nothing, while the generic helper wraps a container factory in a MenuType, names it and adds it
 * to the event's registry.
 */
package pellara.advancementtrophies.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.network.IContainerFactory;

@SuppressWarnings("unused")
public class ModContainers {
    public static void register(RegistryEvent.Register<MenuType<?>> event) {

    }

    public static <T extends AbstractContainerMenu> MenuType<T> register(RegistryEvent.Register<MenuType<?>> event, ResourceLocation id, IContainerFactory<T> supplier) {
        MenuType<T> menutype = new MenuType<>(supplier);
        // The registry name must be set before registering, because Forge keys registry entries by
        // it.
        menutype.setRegistryName(id);
        event.getRegistry().register(menutype);
        return menutype;
    }
}
