// Stand-in for Minecraft's AbstractContainerMenu (the mod defines no menus).
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
