// Stand-in for Forge's IContainerFactory: what a MenuType makes its menus with (the mod registers no menus).
package net.minecraftforge.network;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface IContainerFactory<T extends AbstractContainerMenu> {
}
