/*
 * Builds the netherite trophy block: it passes AbstractTrophyBlock its properties, a fixed
 * three-value color and ModBlocks.NETHERITE_TROPHY, and puts the stored advancement name into the
 * item tooltip.
 */
package pellara.advancementtrophies.blocks;

import java.util.List;

import pellara.advancementtrophies.init.ModBlocks;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class NetheriteTrophyBlock extends AbstractTrophyBlock {

    public NetheriteTrophyBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50721_).m_60978_(0.2f));
    }


    /**
     * Returns a newly built array each time, so a caller's edits to it never carry over to other
     * calls.
     */
    @Override
    public int[] getColor() {
        return new int[] { 40, 31, 40 };
    }

    @Override
    public void m_5871_(ItemStack itemStack, @Nullable BlockGetter blockGetter, List<Component> components,
            TooltipFlag tooltipFlag) {
        // The advancement line needs BlockEntityTag and an advancementName inside it; a stack
        // lacking either shows only what the base class adds.
        if (itemStack.m_41784_().m_128441_("BlockEntityTag")) {
            CompoundTag tag = itemStack.m_41784_().m_128469_("BlockEntityTag");
            if (tag.m_128441_("advancementName")) {
                components
                        .add(new TextComponent(ChatFormatting.DARK_GRAY + "Advancement: " + ChatFormatting.WHITE + tag
                                .m_128461_("advancementName")));
            }

        }
        // Called after the add, so the advancement line appears before any base class entries.
        super.m_5871_(itemStack, blockGetter, components, tooltipFlag);
    }


    @Override
    public Block getRespectiveBlock() {
        return ModBlocks.NETHERITE_TROPHY;
    }

}
