// Stand-in for Minecraft's ParticleTypes: the one the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123815_ = new SimpleParticleType("firework");
}
