/*
 * Builds a trophy block that gives AbstractTrophyBlock its properties, a fixed three-value color
 * and ModBlocks.TROPHY as its respective block, and shows the stored advancement name in the item
 * tooltip.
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

public class GoldTrophyBlock extends AbstractTrophyBlock {

    public GoldTrophyBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_).m_60978_(0.2f));
    }

    /**
     * The array is rebuilt on each call, so editing a returned copy leaves later calls unaffected.
     */
    @Override
    public int[] getColor() {
        return new int[] { 206, 201, 77 };
    }

    @Override
    public void m_5871_(ItemStack itemStack, @Nullable BlockGetter blockGetter, List<Component> components,
            TooltipFlag tooltipFlag) {
        // Both BlockEntityTag and, inside it, advancementName must exist; a stack missing either
        // gets no advancement line, only the base tooltip.
        if (itemStack.m_41784_().m_128441_("BlockEntityTag")) {
            CompoundTag tag = itemStack.m_41784_().m_128469_("BlockEntityTag");
            if (tag.m_128441_("advancementName")) {
                components
                        .add(new TextComponent(ChatFormatting.DARK_GRAY + "Advancement: " + ChatFormatting.WHITE + tag
                                .m_128461_("advancementName")));
            }

        }
        // Because this follows the add, the advancement line precedes whatever the base class
        // appends.
        super.m_5871_(itemStack, blockGetter, components, tooltipFlag);
    }

    @Override
    public Block getRespectiveBlock() {
        return ModBlocks.TROPHY;
    }
}
