// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(true);
    private static final VoxelShape BLOCK = new VoxelShape(false);

    private Shapes() {}

    public static VoxelShape empty() {
        return EMPTY;
    }

    /** The solid shape of a full block. */
    public static VoxelShape block() {
        return BLOCK;
    }
}
