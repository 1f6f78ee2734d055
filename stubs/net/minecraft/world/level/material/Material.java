// Stand-in for Minecraft's Material: whether blocks of it are liquid.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material(false);
    public static final Material f_76305_ = new Material(true);

    private final boolean liquid;

    public Material(boolean liquid) {
        this.liquid = liquid;
    }

    public boolean m_76332_() {
        return liquid;
    }
}
