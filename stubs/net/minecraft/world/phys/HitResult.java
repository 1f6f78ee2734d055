// Stand-in for Minecraft's HitResult: what the player's cursor hit.
package net.minecraft.world.phys;

public abstract class HitResult {
}
