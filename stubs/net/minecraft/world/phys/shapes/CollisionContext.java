// Stand-in for Minecraft's CollisionContext: the entity a shape is asked for.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
