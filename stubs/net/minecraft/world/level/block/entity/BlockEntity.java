// Stand-in for Minecraft's BlockEntity: data kept at one position of a level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected Level level;
    protected final BlockPos worldPosition;

    public BlockEntity(BlockPos pos) {
        this.worldPosition = pos;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Reads the level anew each time; Minecraft returns the entity's cached state.
     */
    public BlockState getBlockState() {
        return level.getBlockState(worldPosition);
    }
}
