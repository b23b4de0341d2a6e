// Stand-in for Minecraft's VoxelShape: Shapes holds the only two.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
}
