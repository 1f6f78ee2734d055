// Stand-in for Minecraft's SimpleAnimatedParticle: where it is, its gravity and its colour.
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class SimpleAnimatedParticle {
    public final SimpleParticleType type;
    public final double x, y, z;
    public float f_107226_ = 0.1F;
    public int color = 0xFFFFFF;

    public SimpleAnimatedParticle(SimpleParticleType type, double x, double y, double z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_107657_(int rgb) {
        color = rgb;
    }
}
