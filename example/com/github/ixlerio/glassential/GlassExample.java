package com.github.ixlerio.glassential;

import static com.github.ixlerio.glassential.blocks.ColorableGlass.*;

import com.github.ixlerio.glassential.blocks.entity.ColorableGlassBlockEntity;
import com.github.ixlerio.glassential.blocks.entity.GlassSettings;
import com.github.ixlerio.glassential.blocks.entity.GlassSettings.LightMode;
import com.github.ixlerio.glassential.blocks.entity.GlassSettings.PassMode;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;

/**
 * Does the game's part: lays a glass pane in the stand-in level, paints it and prints the answers.
 */
public final class GlassExample {

    private GlassExample() {}

    public static void main(String[] args) {
        Level level = new Level();
        Block glass = glassBlock();
        // A pane three by two, the door at its end and another block beside it.
        for (int x = 0; x < 3; x++) {
            place(level, new BlockPos(x, 0, 0), glass);
            place(level, new BlockPos(x, 1, 0), glass);
        }
        placeDoor(level, new BlockPos(3, 0, 0));
        level.setBlockAndUpdate(new BlockPos(-1, 0, 0), new Block().defaultBlockState());

        BlockPos clicked = new BlockPos(0, 0, 0);
        GlassSettings settings = new GlassSettings(0x3366CC, LightMode.LIGHT, 9, PassMode.PLAYERS, false);
        int painted = paint(level, clicked, settings, true);
        BlockState state = level.getBlockState(clicked);
        CompoundTag tag = new CompoundTag();
        ((ColorableGlassBlockEntity) level.getBlockEntity(clicked)).getSettings().save(tag);
        System.out.printf("""
                painted: %d
                light level: %d, blocks light: %b, render shape: %s
                hides the face toward its neighbour: %b
                comparator: %d
                player collides: %b, animal collides: %b
                saved: %s
                loaded: %s
                """, painted, lightLevel(state), blocksLight(state), renderShape(state),
                hidesFace(state, level.getBlockState(clicked.relative(Direction.EAST))), analogSignal(level, clicked),
                collides(level, clicked, new Player()), collides(level, clicked, new Animal()), tag, GlassSettings.load(tag));
    }

    /** A glass block, whose states carry the glass properties. */
    public static Block glassBlock() {
        return new Block() {
            @Override
            protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
                addProperties(builder);
            }
        };
    }

    /** Sets the block with its glass properties off, and a glass block entity with it. */
    public static void place(Level level, BlockPos pos, Block block) {
        level.setBlockAndUpdate(pos, withDefaults(block.defaultBlockState()));
        level.setBlockEntity(new ColorableGlassBlockEntity(pos));
    }

    /** Sets both halves of a glass door, whose states carry the glass properties beside the door's. */
    public static void placeDoor(Level level, BlockPos lower) {
        Block door = new DoorBlock() {
            @Override
            protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
                super.createBlockStateDefinition(builder);
                addProperties(builder);
            }
        };
        place(level, lower, door);
        place(level, lower.above(), door);
        level.setBlockAndUpdate(lower, level.getBlockState(lower).setValue(DoorBlock.HALF, DoubleBlockHalf.LOWER));
    }

    /** Whether the entity collides with the block at the position. */
    public static boolean collides(Level level, BlockPos pos, Entity entity) {
        return collisionShape(Shapes.block(), level, pos, new EntityCollisionContext(entity)) != Shapes.empty();
    }
}
