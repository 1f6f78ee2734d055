// Stand-in for Minecraft's Direction, in the game's order, so each opposite is its neighbour.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }
}
