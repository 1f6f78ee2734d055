// Stand-in for Minecraft's ParticleEngine: it keeps the particles it makes instead of drawing them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;

public class ParticleEngine {
    public final List<SimpleAnimatedParticle> particles = new ArrayList<>();

    public SimpleAnimatedParticle m_107370_(SimpleParticleType type, double x, double y, double z, double xd, double yd,
            double zd) {
        SimpleAnimatedParticle particle = new SimpleAnimatedParticle(type, x, y, z);
        particles.add(particle);
        return particle;
    }
}
