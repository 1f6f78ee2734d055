/*
 * Keeps a ResourceKey as the base value of a MainAttribute.Instance and saves it to NBT: write
 * puts a compound under BaseValue holding the key's registry name as Parent and its location as
 * Identifier, both as text, and read rebuilds the key from those two strings.
 */
package pellara.advancementtrophies.attributes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ResourceKeyAttribute<T> extends MainAttribute.Instance<ResourceKey<T>> {

    public ResourceKeyAttribute() {
    }

    @Override
    public void write(CompoundTag nbt) {
        // Without a base value nothing is written, so a later read finds no BaseValue and keeps
        // whatever value is already set.
        if (this.getBaseValue() != null) {
            CompoundTag valueNBT = new CompoundTag();
            valueNBT.m_128359_("Parent", this.getBaseValue().getRegistryName().toString());
            valueNBT.m_128359_("Identifier", this.getBaseValue().m_135782_().toString());
            nbt.m_128365_("BaseValue", valueNBT);
        }
    }

    @SuppressWarnings("unchecked")
	@Override
    public void read(CompoundTag nbt) {
        // A missing BaseValue, or one that is no compound tag, is ignored.
        if (nbt.m_128425_("BaseValue", Tag.f_178203_)) {
            CompoundTag valueNBT = nbt.m_128469_("BaseValue");
            this.setBaseValue((ResourceKey<T>) ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation(valueNBT.m_128461_("Parent"))), new ResourceLocation(valueNBT.m_128461_("Identifier"))));
        }
    }
}
