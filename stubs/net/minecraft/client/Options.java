// Stand-in for Minecraft's client options: particle status and advanced tooltips.
package net.minecraft.client;

public class Options {
    public ParticleStatus f_92073_ = ParticleStatus.ALL;
    public boolean f_92125_;
}
