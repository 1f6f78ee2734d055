/*
 * Block entity that holds a trophy's advancement name and display item. One override reads both
 * from a tag and the other writes them back, under the same keys that Main.getTrophyItemStack puts
 * in BlockEntityTag.
 */
package pellara.advancementtrophies.blocks.entity;

import pellara.advancementtrophies.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the advancement name and display item of a placed trophy.
 */
public class TrophyBlockEntity extends BlockEntity {

    private String advancementName = "";
    private String advancementDisplayItem = "";

    public TrophyBlockEntity(BlockPos pos, BlockState state) {
        // ModBlockEntities.TROPHY stays null until its registry event has run.
        super(ModBlockEntities.TROPHY, pos, state);
    }

    public String getAdvancementName() {
        return advancementName;
    }

    public String getAdvancementDisplayItem() {
        return advancementDisplayItem;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Renaming a key here breaks the match with the save override and with stacks built by
        // getTrophyItemStack.
        advancementName = tag.m_128461_("advancementName");
        advancementDisplayItem = tag.m_128461_("advancementDisplayItem");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128359_("advancementName", advancementName);
        tag.m_128359_("advancementDisplayItem", advancementDisplayItem);
    }
}
