// Stand-in for Minecraft's BlockPos: a block's coordinates and its neighbours.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos m_142125_() {
        return new BlockPos(x - 1, y, z);
    }

    public BlockPos m_142126_() {
        return new BlockPos(x + 1, y, z);
    }

    public BlockPos m_142127_() {
        return new BlockPos(x, y, z - 1);
    }

    public BlockPos m_142128_() {
        return new BlockPos(x, y, z + 1);
    }
}
