/*
 * Defines a facing-dependent trophy block whose advancement data sits in a TrophyBlockEntity.
 * m_5573_ sets f_54117_ from the placement context, and m_5940_ switches on that value to build
 * one of the per-facing shapes. When the block is replaced by another block, m_6810_ spawns an
 * item built by TrophyUtils from the entity's advancement name and display item, and it also
 * clears the position from TrophyRenderer.positionsWithoutName after a delay. The tooltip method
 * shows the advancementName stored in a stack's BlockEntityTag, and m_7417_ turns the block into
 * Blocks.f_50016_'s default state when a change below makes m_7898_ fail.
 */
package pellara.advancementtrophies.blocks;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pellara.advancementtrophies.blocks.entity.TrophyBlockEntity;
import pellara.advancementtrophies.blocks.renderer.TrophyRenderer;
import pellara.advancementtrophies.util.TrophyUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class TrophyBlock extends AbstractTrophyBlock {

	/**
	 * Properties start as a copy of those of Blocks.f_50074_ and only m_60978_ is changed, to
	 * 0.2F, so every other setting follows that block.
	 */
	public TrophyBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_).m_60978_(0.2F));
	}

	/**
	 * MODEL has the block drawn from its block model for every state.
	 */
	@Override
	public RenderShape m_7514_(BlockState pState) {
		return RenderShape.MODEL;
	}

	@Override
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos,
			CollisionContext pContext) {

		// Each case starts from Shapes.m_83040_ and folds in fourteen Shapes.m_83048_ pieces with
		// BooleanOp.f_82695_, so the shape is built anew on every call. Coordinates are in block
		// units, in steps of 1/16 (0.0625). NORTH and SOUTH list the same fourteen pieces in
		// different orders, as do EAST and WEST, so only two distinct shapes come out.
		switch (pState.m_61143_(f_54117_)) {
		case NORTH:
			VoxelShape northShape = Shapes.m_83040_();

			// Three pieces stacked from y 0 to 6/16, all centred on x = z = 0.5, with widths 6/16,
			// 2/16 and 4/16 (0.3125 to 0.6875 is 6/16).
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.3125, 0.0, 0.3125, 0.6875, 0.125, 0.6875),
					BooleanOp.f_82695_);
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.4375, 0.125, 0.4375, 0.5625, 0.3125, 0.5625),
					BooleanOp.f_82695_);
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.375, 0.3125, 0.375, 0.625, 0.375, 0.625), BooleanOp.f_82695_);

			// Three pieces at x 1/16 to 4/16 and y 8/16 to 14/16, 2/16 thick in z around the
			// centre; the next group mirrors them about x = 0.5, so 0.0625 to 0.25 becomes 0.75 to
			// 0.9375.
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.0625, 0.5, 0.4375, 0.25, 0.625, 0.5625), BooleanOp.f_82695_);
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.0625, 0.625, 0.4375, 0.1875, 0.75, 0.5625), BooleanOp.f_82695_);
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.0625, 0.75, 0.4375, 0.25, 0.875, 0.5625), BooleanOp.f_82695_);

			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.8125, 0.625, 0.4375, 0.9375, 0.75, 0.5625), BooleanOp.f_82695_);
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.75, 0.5, 0.4375, 0.9375, 0.625, 0.5625), BooleanOp.f_82695_);
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.75, 0.75, 0.4375, 0.9375, 0.875, 0.5625), BooleanOp.f_82695_);

			// Four walls from y 6/16 to 14/16 enclose the square from 4/16 to 12/16 in x and z,
			// two spanning x here and two spanning z below.
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.25, 0.375, 0.25, 0.75, 0.875, 0.375), BooleanOp.f_82695_);
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.25, 0.375, 0.625, 0.75, 0.875, 0.75), BooleanOp.f_82695_);

			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.25, 0.375, 0.375, 0.375, 0.875, 0.625), BooleanOp.f_82695_);

			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.625, 0.375, 0.375, 0.75, 0.875, 0.625), BooleanOp.f_82695_);

			// Fills the middle inside the walls, from 6/16 to 10/16 on every axis.
			northShape = Shapes.m_83113_(northShape, Shapes.m_83048_(0.375, 0.375, 0.375, 0.625, 0.625, 0.625), BooleanOp.f_82695_);
			return northShape;
		// EAST uses the NORTH pieces with x and z swapped, so the side groups lie along z instead
		// of x; for example x 0.0625 to 0.25 at z 0.4375 to 0.5625 becomes z 0.0625 to 0.25 at x
		// 0.4375 to 0.5625.
		case EAST:
			VoxelShape eastShape = Shapes.m_83040_();

			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.3125, 0.0, 0.3125, 0.6875, 0.125, 0.6875), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.4375, 0.125, 0.4375, 0.5625, 0.3125, 0.5625), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.375, 0.3125, 0.375, 0.625, 0.375, 0.625), BooleanOp.f_82695_);

			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.4375, 0.5, 0.0625, 0.5625, 0.625, 0.25), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.4375, 0.625, 0.0625, 0.5625, 0.75, 0.1875), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.4375, 0.75, 0.0625, 0.5625, 0.875, 0.25), BooleanOp.f_82695_);

			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.4375, 0.625, 0.8125, 0.5625, 0.75, 0.9375), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.4375, 0.5, 0.75, 0.5625, 0.625, 0.9375), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.4375, 0.75, 0.75, 0.5625, 0.875, 0.9375), BooleanOp.f_82695_);

			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.625, 0.375, 0.25, 0.75, 0.875, 0.75), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.25, 0.375, 0.25, 0.375, 0.875, 0.75), BooleanOp.f_82695_);

			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.375, 0.375, 0.25, 0.625, 0.875, 0.375), BooleanOp.f_82695_);
			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.375, 0.375, 0.625, 0.625, 0.875, 0.75), BooleanOp.f_82695_);

			eastShape = Shapes.m_83113_(eastShape, Shapes.m_83048_(0.375, 0.375, 0.375, 0.625, 0.625, 0.625), BooleanOp.f_82695_);

			return eastShape;
		// The same fourteen pieces as NORTH in another order, so SOUTH yields the same shape.
		case SOUTH:
			VoxelShape southShape = Shapes.m_83040_();

			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.3125, 0.0, 0.3125, 0.6875, 0.125, 0.6875), BooleanOp.f_82695_);
			southShape = Shapes.m_83113_(southShape,
					Shapes.m_83048_(0.4375, 0.125, 0.4375, 0.5625, 0.3125, 0.5625), BooleanOp.f_82695_);
			southShape = Shapes.m_83113_(southShape,
					Shapes.m_83048_(0.375, 0.3125, 0.375, 0.625, 0.375, 0.625), BooleanOp.f_82695_);

			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.75, 0.5, 0.4375, 0.9375, 0.625, 0.5625), BooleanOp.f_82695_);
			southShape = Shapes.m_83113_(southShape,
					Shapes.m_83048_(0.8125, 0.625, 0.4375, 0.9375, 0.75, 0.5625), BooleanOp.f_82695_);
			southShape = Shapes.m_83113_(southShape,
					Shapes.m_83048_(0.75, 0.75, 0.4375, 0.9375, 0.875, 0.5625), BooleanOp.f_82695_);

			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.0625, 0.625, 0.4375, 0.1875, 0.75, 0.5625), BooleanOp.f_82695_);
			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.0625, 0.5, 0.4375, 0.25, 0.625, 0.5625), BooleanOp.f_82695_);
			southShape = Shapes.m_83113_(southShape,
					Shapes.m_83048_(0.0625, 0.75, 0.4375, 0.25, 0.875, 0.5625), BooleanOp.f_82695_);

			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.25, 0.375, 0.625, 0.75, 0.875, 0.75), BooleanOp.f_82695_);
			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.25, 0.375, 0.25, 0.75, 0.875, 0.375), BooleanOp.f_82695_);

			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.625, 0.375, 0.375, 0.75, 0.875, 0.625), BooleanOp.f_82695_);

			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.25, 0.375, 0.375, 0.375, 0.875, 0.625), BooleanOp.f_82695_);

			southShape = Shapes.m_83113_(southShape, Shapes.m_83048_(0.375, 0.375, 0.375, 0.625, 0.625, 0.625), BooleanOp.f_82695_);
			return southShape;
		// The same fourteen pieces as EAST in another order, so WEST yields the same shape as
		// EAST.
		case WEST:
			VoxelShape westShape = Shapes.m_83040_();

			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.3125, 0.0, 0.3125, 0.6875, 0.125, 0.6875), BooleanOp.f_82695_);
			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.4375, 0.125, 0.4375, 0.5625, 0.3125, 0.5625), BooleanOp.f_82695_);
			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.375, 0.3125, 0.375, 0.625, 0.375, 0.625), BooleanOp.f_82695_);

			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.4375, 0.5, 0.75, 0.5625, 0.625, 0.9375), BooleanOp.f_82695_);
			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.4375, 0.625, 0.8125, 0.5625, 0.75, 0.9375), BooleanOp.f_82695_);
			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.4375, 0.75, 0.75, 0.5625, 0.875, 0.9375), BooleanOp.f_82695_);

			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.4375, 0.625, 0.0625, 0.5625, 0.75, 0.1875), BooleanOp.f_82695_);
			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.4375, 0.5, 0.0625, 0.5625, 0.625, 0.25), BooleanOp.f_82695_);
			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.4375, 0.75, 0.0625, 0.5625, 0.875, 0.25), BooleanOp.f_82695_);

			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.25, 0.375, 0.25, 0.375, 0.875, 0.75), BooleanOp.f_82695_);
			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.625, 0.375, 0.25, 0.75, 0.875, 0.75), BooleanOp.f_82695_);

			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.375, 0.375, 0.625, 0.625, 0.875, 0.75), BooleanOp.f_82695_);

			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.375, 0.375, 0.25, 0.625, 0.875, 0.375), BooleanOp.f_82695_);

			westShape = Shapes.m_83113_(westShape, Shapes.m_83048_(0.375, 0.375, 0.375, 0.625, 0.625, 0.625), BooleanOp.f_82695_);
			return westShape;
		// Any facing value other than the four listed falls back to Shapes.m_83144_.
		default:
			return Shapes.m_83144_();
		}
	}

	/**
	 * Only a change reported from Direction.DOWN can replace the block with the default state of
	 * Blocks.f_50016_, and only if m_7898_ now fails; a change on a side goes to super even when
	 * m_7898_ would fail because of that side.
	 */
	public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel,
			BlockPos pCurrentPos, BlockPos pFacingPos) {
		return pFacing == Direction.DOWN && !this.m_7898_(pState, pLevel, pCurrentPos)
				? Blocks.f_50016_.m_49966_()
				: super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
	}

	/**
	 * The facing stored in f_54117_ is m_122424_ of the context's m_8125_ direction; m_5940_ reads
	 * this value back to choose the shape.
	 */
	@Nullable
	public BlockState m_5573_(BlockPlaceContext pContext) {
		return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
	}

	
	/**
	 * The advancement line is added only when the BlockEntityTag and advancementName checks both
	 * pass, and it comes ahead of any lines super appends. With advancementName set to story/root,
	 * the line reads Advancement: story/root, with the label in dark gray and the name in white.
	 */
	@Override
	public void m_5871_(ItemStack stack, @Nullable BlockGetter getter, List<Component> tooltip,
			TooltipFlag flag) {
		if(stack.m_41784_().m_128441_("BlockEntityTag")) {
			CompoundTag tag = stack.m_41784_().m_128469_("BlockEntityTag");
			if(tag.m_128441_("advancementName")) {
				tooltip.add(new TextComponent(ChatFormatting.DARK_GRAY + "Advancement: " + ChatFormatting.WHITE + tag.m_128461_("advancementName")));
			}
		}
		super.m_5871_(stack, getter, tooltip, flag);
	}
	
	@Override
	public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
		// The position is removed from positionsWithoutName 100 ms later, on a Timer thread rather
		// than the calling thread. Each call with a listed position creates its own Timer, which
		// is cancelled once its task has run, so its thread ends.
		if(TrophyRenderer.positionsWithoutName.contains(pPos)) {
			Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					TrophyRenderer.positionsWithoutName.remove(pPos);
					timer.cancel();
				}
			}, 100);
		}
		// Only a change to another block, with a TrophyBlockEntity at pPos, drops one item; a new
		// state of this block drops none. The drop is built from the entity before super is called.
		if (pState.m_60734_() != pNewState.m_60734_() && pLevel.m_7702_(pPos) instanceof TrophyBlockEntity entity) {
			ItemStack itemStack = TrophyUtils.getTrophyItemStack(entity.getAdvancementName(), entity.getAdvancementDisplayItem());
			// The item appears at the middle of the block, each coordinate plus 0.5, so pPos (10,
			// 64, -3) gives (10.5, 64.5, -2.5).
			ItemEntity itemEntity = new ItemEntity(pLevel, pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5, itemStack);
			pLevel.m_7967_(itemEntity);
		}
		super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
	}

	/**
	 * Passes only if the block below fails m_60795_ and none of the four blocks from
	 * m_142126_, m_142125_, m_142127_ and m_142128_ has a material where m_76332_ is true.
	 */
	public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
		// The && chain stops at the first failing check, so the block below is read first; a
		// position fails whenever any one of the four neighbour materials passes m_76332_, even if
		// the block below fails m_60795_. m_7417_ runs this check after a change below.
		return !pLevel.m_8055_(pPos.m_7495_()).m_60795_()
				&& !pLevel.m_8055_(pPos.m_142126_()).m_60767_().m_76332_()
				&& !pLevel.m_8055_(pPos.m_142125_()).m_60767_().m_76332_()
				&& !pLevel.m_8055_(pPos.m_142127_()).m_60767_().m_76332_()
				&& !pLevel.m_8055_(pPos.m_142128_()).m_60767_().m_76332_();
	}

}
