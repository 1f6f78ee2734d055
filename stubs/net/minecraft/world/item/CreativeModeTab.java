// Stand-in for Minecraft's CreativeModeTab: the tab the trophies are listed in.
package net.minecraft.world.item;

public record CreativeModeTab(String name) {
    public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations");
}
