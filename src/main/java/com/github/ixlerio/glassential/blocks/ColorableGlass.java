package com.github.ixlerio.glassential.blocks;

import com.github.ixlerio.glassential.blocks.entity.ColorableGlassBlockEntity;
import com.github.ixlerio.glassential.blocks.entity.GlassSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Static helpers for the blockstate properties, shapes and painting of
 * colorable glass blocks.
 */
public final class ColorableGlass {

    public static final BooleanProperty LIT = BooleanProperty.create("lit");
    public static final BooleanProperty DARK = BooleanProperty.create("dark");
    public static final BooleanProperty INVISIBLE = BooleanProperty.create("invisible");

    /** Largest panel one paint fill may recolor. */
    public static final int MAX_PANEL_SIZE = 1024;

    private ColorableGlass() {}

    /** Appends the glass blockstate properties. */
    public static void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT, DARK, INVISIBLE);
    }

    /** All glass properties start off. */
    public static BlockState withDefaults(BlockState state) {
        return state.setValue(LIT, false).setValue(DARK, false).setValue(INVISIBLE, false);
    }

    public static int lightLevel(BlockState state) {
        return state.getValue(LIT) ? 15 : 0;
    }

    public static boolean blocksLight(BlockState state) {
        return state.getValue(DARK);
    }

    public static RenderShape renderShape(BlockState state) {
        return state.getValue(INVISIBLE) ? RenderShape.INVISIBLE : RenderShape.MODEL;
    }

    /** Invisible glass hides nothing, not even the shared face of two of its kind. */
    public static boolean hidesFace(BlockState state, BlockState adjacent) {
        // Only the neighbour's invisibility is checked, not this block's own.
        return adjacent.is(state.getBlock()) && !adjacent.getValue(INVISIBLE);
    }

    /** Mirrors the settings into the blockstate; states without the glass properties stay unchanged. */
    public static BlockState withSettings(BlockState state, GlassSettings settings) {
        // LIT stands in for all three properties, since addProperties always adds them together.
        if (!state.hasProperty(LIT)) {
            return state;
        }
        // One light mode sets at most one of LIT and DARK. NONE clears both.
        return state.setValue(LIT, settings.light() == GlassSettings.LightMode.LIGHT)
                .setValue(DARK, settings.light() == GlassSettings.LightMode.DARK)
                .setValue(INVISIBLE, settings.invisible());
    }

    /** Comparator output taken from the block entity's redstone setting. */
    public static int analogSignal(Level level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof ColorableGlassBlockEntity glass
                ? glass.getSettings().redstone() : 0;
    }

    /** Entities let through by the pass mode get an empty collision shape. */
    public static VoxelShape collisionShape(VoxelShape solid, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Contexts without an entity always keep the solid shape.
        if (context instanceof EntityCollisionContext entityContext
                && level.getBlockEntity(pos) instanceof ColorableGlassBlockEntity glass
                && glass.getSettings().pass().lets(entityContext.getEntity())) {
            return Shapes.empty();
        }
        return solid;
    }

    /**
     * Applies the settings to one glass block, or with {@code panel} to the
     * connected panel of the same block over all six neighbour faces (up to
     * {@link #MAX_PANEL_SIZE} blocks). The other half of a door is included.
     *
     * @return how many blocks were recolored
     */
    public static int paint(Level level, BlockPos clicked, GlassSettings settings, boolean panel) {
        // Every panel block must match the clicked block. A single paint does not check this.
        Block block = level.getBlockState(clicked).getBlock();
        Set<BlockPos> targets = new LinkedHashSet<>();

        if (panel) {
            ArrayDeque<BlockPos> queue = new ArrayDeque<>();
            Set<BlockPos> visited = new HashSet<>();
            // Stored immutable because a mutable position used as a key could change while inside
            // the hash sets.
            queue.add(clicked.immutable());
            visited.add(clicked.immutable());
            // The cap counts only blocks found by the fill. Door halves added afterwards can push
            // the total past MAX_PANEL_SIZE.
            while (!queue.isEmpty() && targets.size() < MAX_PANEL_SIZE) {
                BlockPos pos = queue.poll();
                // Unloaded positions and other blocks are skipped.
                if (!level.isLoaded(pos) || !level.getBlockState(pos).is(block)) {
                    // A skipped position adds no neighbours, so the fill never crosses an unloaded
                    // or different block.
                    continue;
                }
                targets.add(pos);
                for (Direction direction : Direction.values()) {
                    BlockPos next = pos.relative(direction);
                    // Positions are marked when queued, not when matched, so each neighbour is
                    // examined at most once, whether it is glass or not.
                    if (visited.add(next)) {
                        queue.add(next);
                    }
                }
            }
        } else {
            targets.add(clicked.immutable());
        }

        // Doors are painted whole: add the other half.
        for (BlockPos pos : new ArrayList<>(targets)) {
            BlockState state = level.getBlockState(pos);
            if (state.getBlock() instanceof DoorBlock && state.hasProperty(DoorBlock.HALF)) {
                BlockPos other = state.getValue(DoorBlock.HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
                // The other half must be the same block. A half already in the panel is not added
                // twice.
                if (level.getBlockState(other).is(block)) {
                    targets.add(other);
                }
            }
        }

        int painted = 0;
        for (BlockPos pos : targets) {
            // Positions without a glass block entity are skipped, so the count can be lower than
            // the number of positions collected.
            if (level.getBlockEntity(pos) instanceof ColorableGlassBlockEntity glass) {
                glass.applySettings(settings);
                painted++;
            }
        }
        return painted;
    }
}
