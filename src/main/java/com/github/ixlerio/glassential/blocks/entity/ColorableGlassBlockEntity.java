package com.github.ixlerio.glassential.blocks.entity;

import com.github.ixlerio.glassential.blocks.ColorableGlass;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The block entity of a colorable glass block, holding its settings.
 */
public class ColorableGlassBlockEntity extends BlockEntity {
    private GlassSettings settings = GlassSettings.DEFAULT;

    public ColorableGlassBlockEntity(BlockPos pos) {
        super(pos);
    }

    public GlassSettings getSettings() {
        return settings;
    }

    /** Stores the settings and mirrors them into the block state in the level. */
    public void applySettings(GlassSettings settings) {
        this.settings = settings;
        level.setBlockAndUpdate(worldPosition, ColorableGlass.withSettings(getBlockState(), settings));
    }
}
