// Stand-in for Minecraft's TextComponent: a literal text with an optional formatting.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TextComponent implements Component {
    private final String text;
    private ChatFormatting style;

    public TextComponent(String text) {
        this.text = text;
    }

    public TextComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        // The game's toString lists the component's fields instead.
        return style == null ? text : style + text;
    }
}
