// Stand-in for Minecraft's ChatFormatting: the formatting codes the mod uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY('8'), WHITE('f');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
