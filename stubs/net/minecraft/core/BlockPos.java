// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

/**
 * Coordinates are read by x(), y() and z() in this stub, unlike Minecraft, whose BlockPos reads
 * them by getX(), getY() and getZ().
 */
public record BlockPos(int x, int y, int z) {

    public BlockPos immutable() {
        return this;
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.x, y + direction.y, z + direction.z);
    }

    public BlockPos above() {
        return relative(Direction.UP);
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }
}
