// Stand-in for Minecraft's VoxelShape: a union of boxes, each {minX, minY, minZ, maxX, maxY, maxZ}.
package net.minecraft.world.phys.shapes;

import java.util.List;

public record VoxelShape(List<double[]> boxes) {
    /** The bounding box of all boxes, as {minX, minY, minZ, maxX, maxY, maxZ}. */
    public double[] bounds() {
        double[] bounds = {1, 1, 1, 0, 0, 0};
        for (double[] box : boxes) {
            for (int i = 0; i < 3; i++) {
                bounds[i] = Math.min(bounds[i], box[i]);
                bounds[i + 3] = Math.max(bounds[i + 3], box[i + 3]);
            }
        }
        return bounds;
    }
}
