/*
 * Defines a trophy block that faces one of four horizontal directions and keeps its advancement
 * data in a TrophyBlockEntity. When the block is placed, m_6402_ copies the item's BlockEntityTag
 * into that block entity. getCloneItemStack and m_6810_ read the same entity to rebuild an item
 * through Main.getTrophyItemStack, so the data travels from item to block entity and back.
 * Subclasses can override getColor to tint the particles that m_7100_ spawns, and
 * getRespectiveBlock to choose the block passed in when items are built.
 */
package pellara.advancementtrophies.blocks;

import java.util.List;
import java.util.Random;

import pellara.advancementtrophies.Main;
import pellara.advancementtrophies.blocks.entity.TrophyBlockEntity;
import pellara.advancementtrophies.init.ModBlocks;
import pellara.advancementtrophies.init.ModConfigs;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class AbstractTrophyBlock extends HorizontalDirectionalBlock implements EntityBlock {

	/**
	 * Points at the property inherited from HorizontalDirectionalBlock, so other code can name it
	 * as AbstractTrophyBlock.FACING.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public AbstractTrophyBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// The registered starting state has FACING set to NORTH, so any state taken from it
		// without setting FACING is a north-facing trophy.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos,
			Player player) {
		// Builds the item from the stored advancement name and display item when this position
		// holds a TrophyBlockEntity. Any other block entity, or none, falls back to the superclass
		// result.
		if (level.m_7702_(pos) instanceof TrophyBlockEntity entity) {
			return Main.getTrophyItemStack(entity.getAdvancementName(), entity.getAdvancementDisplayItem(), getRespectiveBlock());
		}
		return super.getCloneItemStack(state, target, level, pos, player);
	}

	@Override
	public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
		// The superclass runs first, and the block entity is looked up only afterwards.
		super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);

		// Reads the item's tag with m_41784_ before checking for the block entity; the tag is used
		// only if that entity is found.
		CompoundTag tag = pStack.m_41784_();

		if (pLevel.m_7702_(pPos) instanceof TrophyBlockEntity entity) {
			if (tag.m_128441_("BlockEntityTag")) {
				CompoundTag compoundTag = tag.m_128469_("BlockEntityTag");
				// Data is copied only when both keys are present. For example, a BlockEntityTag
				// holding advancementName but not advancementDisplayItem is ignored, and the
				// entity keeps the values set by its constructor.
				if (compoundTag.m_128441_("advancementName") && compoundTag.m_128441_("advancementDisplayItem")) {
					entity.m_142466_(compoundTag);
				}
			}
			// Called whether or not any data was copied, as long as the block entity exists.
			entity.m_6596_();
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		// FACING has to be registered here because the constructor and m_5573_ both set it on
		// states of this block.
		pBuilder.m_61104_(FACING);
	}

	@Override
	public void m_6786_(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
		super.m_6786_(pLevel, pPos, pState);

	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		// Every position gets a TrophyBlockEntity, which is the type that placing, cloning and
		// dropping look for.
		return new TrophyBlockEntity(pPos, pState);
	}

	@Override
	public RenderShape m_7514_(BlockState pState) {
		return RenderShape.MODEL;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// Each facing builds its shape from the same three base boxes: a plate 0.3125 to 0.6875
		// wide and 0 to 0.125 high, then a stem, then a collar. Side pieces and cup walls are
		// added on top of these, every box combined with BooleanOp.f_82695_.
		switch (state.m_61143_(AbstractTrophyBlock.FACING)) {
		case NORTH:
			VoxelShape SHAPE_N = Shapes.m_83040_();
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D, 0.6875D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.4375D, 0.125D, 0.4375D, 0.5625D, 0.3125D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.375D, 0.3125D, 0.375D, 0.625D, 0.375D, 0.625D), BooleanOp.f_82695_);
			// North and south list the same set of boxes in a different order. Their side pieces
			// run along x, at 0.0625 to 0.25 and at 0.75 to 0.9375.
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.0625D, 0.5D, 0.4375D, 0.25D, 0.625D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.0625D, 0.625D, 0.4375D, 0.1875D, 0.75D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.0625D, 0.75D, 0.4375D, 0.25D, 0.875D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.8125D, 0.625D, 0.4375D, 0.9375D, 0.75D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.75D, 0.5D, 0.4375D, 0.9375D, 0.625D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.75D, 0.75D, 0.4375D, 0.9375D, 0.875D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.25D, 0.375D, 0.25D, 0.75D, 0.875D, 0.375D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.25D, 0.375D, 0.625D, 0.75D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.25D, 0.375D, 0.375D, 0.375D, 0.875D, 0.625D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.625D, 0.375D, 0.375D, 0.75D, 0.875D, 0.625D), BooleanOp.f_82695_);
			SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.375D, 0.375D, 0.375D, 0.625D, 0.625D, 0.625D), BooleanOp.f_82695_);
			return SHAPE_N;
		case SOUTH:
			VoxelShape SHAPE_S = Shapes.m_83040_();
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D, 0.6875D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.4375D, 0.125D, 0.4375D, 0.5625D, 0.3125D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.375D, 0.3125D, 0.375D, 0.625D, 0.375D, 0.625D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.75D, 0.5D, 0.4375D, 0.9375D, 0.625D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.8125D, 0.625D, 0.4375D, 0.9375D, 0.75D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.75D, 0.75D, 0.4375D, 0.9375D, 0.875D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.0625D, 0.625D, 0.4375D, 0.1875D, 0.75D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.0625D, 0.5D, 0.4375D, 0.25D, 0.625D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.0625D, 0.75D, 0.4375D, 0.25D, 0.875D, 0.5625D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.25D, 0.375D, 0.625D, 0.75D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.25D, 0.375D, 0.25D, 0.75D, 0.875D, 0.375D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.625D, 0.375D, 0.375D, 0.75D, 0.875D, 0.625D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.25D, 0.375D, 0.375D, 0.375D, 0.875D, 0.625D), BooleanOp.f_82695_);
			SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.375D, 0.375D, 0.375D, 0.625D, 0.625D, 0.625D), BooleanOp.f_82695_);
			return SHAPE_S;
		case WEST:
			VoxelShape SHAPE_W = Shapes.m_83040_();
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D, 0.6875D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.4375D, 0.125D, 0.4375D, 0.5625D, 0.3125D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.375D, 0.3125D, 0.375D, 0.625D, 0.375D, 0.625D), BooleanOp.f_82695_);
			// West and east list the same set of boxes in a different order. They move the side
			// pieces from the x axis to the z axis, for example x 0.0625 to 0.25 becomes z 0.75 to
			// 0.9375.
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.4375D, 0.5D, 0.75D, 0.5625D, 0.625D, 0.9375D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.4375D, 0.625D, 0.8125D, 0.5625D, 0.75D, 0.9375D),
					BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.4375D, 0.75D, 0.75D, 0.5625D, 0.875D, 0.9375D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.4375D, 0.625D, 0.0625D, 0.5625D, 0.75D, 0.1875D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.4375D, 0.5D, 0.0625D, 0.5625D, 0.625D, 0.25D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.4375D, 0.75D, 0.0625D, 0.5625D, 0.875D, 0.25D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.25D, 0.375D, 0.25D, 0.375D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.625D, 0.375D, 0.25D, 0.75D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.375D, 0.375D, 0.625D, 0.625D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.375D, 0.375D, 0.25D, 0.625D, 0.875D, 0.375D), BooleanOp.f_82695_);
			SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.375D, 0.375D, 0.375D, 0.625D, 0.625D, 0.625D), BooleanOp.f_82695_);
			return SHAPE_W;
		case EAST:
			VoxelShape SHAPE_E = Shapes.m_83040_();
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D, 0.6875D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.4375D, 0.125D, 0.4375D, 0.5625D, 0.3125D, 0.5625D),
					BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.375D, 0.3125D, 0.375D, 0.625D, 0.375D, 0.625D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.4375D, 0.5D, 0.0625D, 0.5625D, 0.625D, 0.25D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.4375D, 0.625D, 0.0625D, 0.5625D, 0.75D, 0.1875D),
					BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.4375D, 0.75D, 0.0625D, 0.5625D, 0.875D, 0.25D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.4375D, 0.625D, 0.8125D, 0.5625D, 0.75D, 0.9375D),
					BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.4375D, 0.5D, 0.75D, 0.5625D, 0.625D, 0.9375D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.4375D, 0.75D, 0.75D, 0.5625D, 0.875D, 0.9375D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.625D, 0.375D, 0.25D, 0.75D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.25D, 0.375D, 0.25D, 0.375D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.375D, 0.375D, 0.25D, 0.625D, 0.875D, 0.375D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.375D, 0.375D, 0.625D, 0.625D, 0.875D, 0.75D), BooleanOp.f_82695_);
			SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.375D, 0.375D, 0.375D, 0.625D, 0.625D, 0.625D), BooleanOp.f_82695_);
			return SHAPE_E;
		}
		// Returned only when the facing matches none of the four cases above.
		return Shapes.m_83144_();
	}

	@Override
	public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState,
			LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
		// Only a change reported from below triggers m_7898_, even though m_7898_ also checks the
		// four side neighbours. A failed check turns this position into Blocks.f_50016_'s m_49966_
		// state; any other case keeps the superclass result.
		return pDirection == Direction.DOWN && !this.m_7898_(pState, pLevel, pCurrentPos)
												? Blocks.f_50016_.m_49966_()
												: super.m_7417_(pState, pDirection, pNeighborState, pLevel,
														pCurrentPos, pNeighborPos);
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext pContext) {
		// The facing comes from the context's m_8125_ direction, passed through m_122424_.
		return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
	}

	@Override
	public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState,	 boolean pIsMoving) {
		// Only a trophy that goes, not one changing to another state of this block, drops, and only
		// when its TrophyBlockEntity is there. The block entity is read before the superclass call,
		// so the dropped stack is built from the advancement name and display item still stored at
		// this position.
		if (pState.m_60734_() != pNewState.m_60734_() && pLevel.m_7702_(pPos) instanceof TrophyBlockEntity entity) {
			// The item is built with getRespectiveBlock, so a subclass's drop carries that
			// subclass's block.
			ItemStack itemStack = Main.getTrophyItemStack(entity.getAdvancementName(), entity.getAdvancementDisplayItem(), getRespectiveBlock());
			// The drop spawns at the block's centre. For example, position (10, 64, -3) gives
			// (10.5, 64.5, -2.5).
			ItemEntity itemEntity = new ItemEntity(pLevel, pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, itemStack);
			pLevel.m_7967_(itemEntity);
		}
		super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
	}

	@Override
	public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
		// Returns true only if the state below fails m_60795_ and, for each of the four positions
		// from m_142126_, m_142125_, m_142127_ and m_142128_, the state's m_60767_ fails m_76332_.
		// Any one failure makes the whole result false.
		return !pLevel.m_8055_(pPos.m_7495_()).m_60795_() && !pLevel.m_8055_(pPos.m_142126_()).m_60767_().m_76332_() && !pLevel.m_8055_(pPos.m_142125_()).m_60767_().m_76332_() && !pLevel.m_8055_(pPos.m_142127_()).m_60767_().m_76332_() && !pLevel.m_8055_(pPos.m_142128_()).m_60767_().m_76332_();
	}

	public void m_7100_(BlockState state, Level level, BlockPos pos, Random rand) {
		// Nothing spawns while the config's particle option is off, whatever the client's particle
		// setting is.
		if (!ModConfigs.TROPHY_CONFIG.getParticles()) {
			return;
		}

		if (Minecraft.m_91087_().f_91066_.f_92073_.equals(ParticleStatus.ALL)) {
			// Under ParticleStatus.ALL, nextInt(2) == 0 passes on roughly one call in two.
			if (rand.nextInt(2) == 0) {
				ParticleEngine mgr = Minecraft.m_91087_().f_91061_;
				double posx = pos.m_123341_() + randomDouble(rand, 0, 1);
				double posy = pos.m_123342_() + randomDouble(rand, 0, 1);
				double posz = pos.m_123343_() + randomDouble(rand, 0, 1);
				// Each coordinate adds a random offset in [0, 1) to the block position, so the
				// particle appears somewhere inside the block's cube with zero velocity. The
				// result is cast to SimpleAnimatedParticle, and the null check skips tinting when
				// no particle comes back.
				SimpleAnimatedParticle particle = (SimpleAnimatedParticle) mgr
						.m_107370_(ParticleTypes.f_123815_, posx, posy, posz, 0, 0, 0);
				if (particle != null) {
					particle.f_107226_ = 0f;
					// Packs the three components into one integer as red, green, blue. With the
					// default {255, 255, 255}: 255, then (255 << 8) + 255 = 65535, then (65535 <<
					// 8) + 255 = 16777215, which is 0xFFFFFF.
					int rgb = getColor()[0];
					rgb = (rgb << 8) + getColor()[1];
					rgb = (rgb << 8) + getColor()[2];
					particle.m_107657_(rgb);
				}
			}
		} else if (Minecraft.m_91087_().f_91066_.f_92073_.equals(ParticleStatus.DECREASED)) {
			// Under ParticleStatus.DECREASED, only the value 2 out of nextInt(6)'s six outcomes
			// passes, so roughly one call in six. Any other particle setting spawns nothing.
			if (rand.nextInt(6) == 2) {
				ParticleEngine mgr = Minecraft.m_91087_().f_91061_;
				double posx = pos.m_123341_() + randomDouble(rand, 0, 1);
				double posy = pos.m_123342_() + randomDouble(rand, 0, 1);
				double posz = pos.m_123343_() + randomDouble(rand, 0, 1);
				SimpleAnimatedParticle particle = (SimpleAnimatedParticle) mgr
						.m_107370_(ParticleTypes.f_123815_, posx, posy, posz, 0, 0, 0);
				if (particle != null) {
					particle.f_107226_ = 0f;
					int rgb = getColor()[0];
					rgb = (rgb << 8) + getColor()[1];
					rgb = (rgb << 8) + getColor()[2];
					particle.m_107657_(rgb);
				}
			}
		}
	}

	public static double randomDouble(Random rand, double min, double max) {
		// nextDouble() lies in [0, 1), so the result lies in [min, max). For example, with min 2
		// and max 6, a draw of 0.5 gives 0.5 * 4 + 2 = 4.
		return rand.nextDouble() * (max - min) + min;
	}

	/**
	 * Red, green and blue, each expected in 0 to 255 for the packing in m_7100_; a larger value,
	 * such as 256, would carry into the next component. This is called three times per particle,
	 * so an override returning a new array each time also works.
	 */
	public int[] getColor() {
		return new int[] {255, 255, 255};
	}

	public Block getRespectiveBlock(){
		// Passed to Main.getTrophyItemStack when cloning and dropping. Subclasses return their own
		// block here; otherwise they produce items for ModBlocks.IRON_TROPHY.
		return ModBlocks.IRON_TROPHY;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_5871_(ItemStack stack, @Nullable BlockGetter getter, List<Component> tooltip,
			TooltipFlag flag) {
		super.m_5871_(stack, getter, tooltip, flag);
		// The extra line appears only while the client option read from f_92125_ is set. It is
		// added after the superclass lines.
		if (Minecraft.m_91087_().f_91066_.f_92125_) {
			// m_41698_ is checked for null before m_128441_ is called on it. A stack without
			// BlockEntityTag, or one whose tag lacks advancementDisplayItem, adds nothing.
			if (stack.m_41698_("BlockEntityTag") != null && stack.m_41698_("BlockEntityTag").m_128441_("advancementDisplayItem")) {
				tooltip.add(
						new TextComponent("NBT: Item: " + stack.m_41698_("BlockEntityTag").m_128461_("advancementDisplayItem"))
								.m_130940_(ChatFormatting.DARK_GRAY));
			}
		}
	}
}
