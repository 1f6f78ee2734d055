// Stand-in for Minecraft's Level: block states, block entities and entities in maps. setBlock runs the
// old state's onRemove and makes the new block's entity, as the game does.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * The flags are ignored, so no neighbour gets updateShape or a block update, as the game gives
     * with flags such as 3.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        }
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
        }
        if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, block.m_142194_(pos, state));
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // This always places air, where the game leaves any fluid that is there, such as water.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }
}
