/*
 * Tests the glass helpers on the stub level: which added properties start off, the light, render
 * and face answers of a state, how settings reach states, the comparator and collision readings,
 * and how far a paint spreads. JUnit makes a new instance for each test, so each test starts with
 * an empty level and its own glass block.
 */
package com.github.ixlerio.glassential.blocks;

import static com.github.ixlerio.glassential.GlassExample.*;
import static com.github.ixlerio.glassential.blocks.ColorableGlass.*;
import static com.github.ixlerio.glassential.blocks.entity.GlassSettings.*;
import static org.junit.Assert.*;

import com.github.ixlerio.glassential.blocks.entity.ColorableGlassBlockEntity;
import com.github.ixlerio.glassential.blocks.entity.GlassSettings;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.Test;

public class ColorableGlassTest {
    /**
     * Redstone 9 and players passing are what the comparator and collision test reads back.
     */
    private static final GlassSettings PAINT = new GlassSettings(0x3366CC, LightMode.LIGHT, 9, PassMode.PLAYERS, true);

    private final Level level = new Level();
    private final Block glass = glassBlock();
    /**
     * The raw default state has LIT, DARK and INVISIBLE on, because the stub boolean property
     * lists true first; withDefaults turns them off.
     */
    private final BlockState plain = withDefaults(glass.defaultBlockState());
    private final BlockPos origin = new BlockPos(0, 0, 0);

    @Test
    public void withDefaultsTurnsOffTheAddedProperties() {
        for (var property : List.of(LIT, DARK, INVISIBLE)) {
            assertTrue(glass.defaultBlockState().getValue(property));
            assertFalse(plain.getValue(property));
        }
    }

    @Test
    public void litGlassGivesLightAndDarkGlassBlocksIt() {
        assertEquals(0, lightLevel(plain));
        assertEquals(15, lightLevel(plain.setValue(LIT, true)));
        assertFalse(blocksLight(plain));
        assertTrue(blocksLight(plain.setValue(DARK, true)));
    }

    @Test
    public void invisibleGlassRendersNothingAndHasNoFaceHidden() {
        BlockState invisible = plain.setValue(INVISIBLE, true);
        assertEquals(RenderShape.MODEL, renderShape(plain));
        assertEquals(RenderShape.INVISIBLE, renderShape(invisible));
        // Two plain states hide the shared face, but an invisible neighbour or a block without the
        // glass properties does not.
        assertTrue(hidesFace(plain, plain));
        assertFalse(hidesFace(plain, invisible));
        assertFalse(hidesFace(plain, new Block().defaultBlockState()));
    }

    @Test
    public void withSettingsSetsAtMostOneOfLitAndDarkAndCopiesInvisible() {
        BlockState lit = withSettings(plain, PAINT);
        assertTrue(lit.getValue(LIT) && !lit.getValue(DARK) && lit.getValue(INVISIBLE));
        BlockState dark = withSettings(plain, new GlassSettings(0, LightMode.DARK, 0, PassMode.NONE, false));
        assertTrue(!dark.getValue(LIT) && dark.getValue(DARK));
        // Starting from LIT and DARK both on, DEFAULT clears both, so withSettings rewrites all
        // three flags rather than only setting some.
        BlockState none = withSettings(lit.setValue(DARK, true), DEFAULT);
        assertFalse(none.getValue(LIT) || none.getValue(DARK) || none.getValue(INVISIBLE));
        BlockState air = new Block().defaultBlockState();
        // A state without the glass properties comes back as the same instance.
        assertSame(air, withSettings(air, PAINT));
    }

    @Test
    public void comparatorAndCollisionFollowThePaintedSettings() {
        place(level, origin, glass);
        // With false, only the clicked block is painted; the air above has no block entity and
        // reads 0.
        paint(level, origin, PAINT, false);
        assertEquals(9, analogSignal(level, origin));
        assertEquals(0, analogSignal(level, origin.above()));
        assertFalse(collides(level, origin, new Player()));
        assertTrue(collides(level, origin, new Animal()));
        // A null entity collides, which matches lets(null) being false for every pass mode.
        assertTrue(collides(level, origin, null));
    }

    @Test
    public void panelPaintRecolorsTheConnectedGlassAndItsStates() {
        place(level, origin, glass);
        place(level, origin.above(), glass);
        // Clicking the upper block also paints the lower one, and the lower block's entity and
        // state take the settings.
        assertEquals(2, paint(level, origin.above(), PAINT, true));
        assertEquals(PAINT, ((ColorableGlassBlockEntity) level.getBlockEntity(origin)).getSettings());
        assertTrue(level.getBlockState(origin).getValue(LIT));
        assertEquals(1, paint(level, origin, PAINT, false));
    }

    @Test
    public void panelFillStopsAtAnotherBlockAnUnloadedPositionAndTheCap() {
        // The build height ends at 320: 318 and 319 are painted, 320 is not.
        for (int y = 318; y <= 320; y++) {
            place(level, new BlockPos(0, y, 0), glass);
        }
        // A second glassBlock() call gives a different Block, which stops the fill. That cuts off
        // (2,318), and 320 is not loaded, so only 318 and 319 count.
        place(level, new BlockPos(1, 318, 0), glassBlock());
        place(level, new BlockPos(2, 318, 0), glass);
        assertEquals(2, paint(level, new BlockPos(0, 318, 0), PAINT, true));

        // This row has one more connected block than MAX_PANEL_SIZE, so the cap decides the count.
        for (int x = 0; x <= MAX_PANEL_SIZE; x++) {
            place(level, new BlockPos(x, 0, 0), glass);
        }
        assertEquals(MAX_PANEL_SIZE, paint(level, origin, PAINT, true));
    }

    @Test
    public void aDoorIsPaintedWhole() {
        placeDoor(level, origin);
        // Both halves share the door block, so a plain paint of the lower half counts 2 and lights
        // the upper half.
        assertEquals(2, paint(level, origin, PAINT, false));
        assertTrue(level.getBlockState(origin.above()).getValue(LIT));
    }
}
