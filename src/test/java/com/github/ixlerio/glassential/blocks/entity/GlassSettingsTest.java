/*
 * Tests GlassSettings: the limits that every construction applies, saving and loading through the
 * stub tag with the legacy boolean keys as a fallback, name and ordinal lookups for both modes,
 * and which entities each pass mode lets through.
 */
package com.github.ixlerio.glassential.blocks.entity;

import static com.github.ixlerio.glassential.blocks.entity.GlassSettings.*;
import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;

import org.junit.Test;

public class GlassSettingsTest {
    private final CompoundTag tag = new CompoundTag();

    @Test
    public void everyConstructionKeepsTheLowColourBitsAndClampsRedstone() {
        // 0xFF123456 keeps its low 24 bits, 0x123456; redstone 20 clamps to 15 and -3 to 0;
        // withColor(-1) gives 0xFFFFFF.
        GlassSettings high = new GlassSettings(0xFF123456, LightMode.NONE, 20, PassMode.NONE, false);
        assertEquals(0x123456, high.color());
        assertEquals(15, high.redstone());
        assertEquals(0, new GlassSettings(0, LightMode.NONE, -3, PassMode.NONE, false).redstone());
        assertEquals(0xFFFFFF, DEFAULT.withColor(-1).color());
    }

    @Test
    public void saveWritesTheCurrentKeysAndDropsTheLegacyOnes() {
        List<String> legacy = List.of("EmitLight", "EmitRedstone", "PassPlayer", "PassEntity");
        legacy.forEach(key -> tag.putBoolean(key, true));
        GlassSettings settings = new GlassSettings(0x123456, LightMode.DARK, 7, PassMode.ANIMALS, true);
        settings.save(tag);
        assertEquals(settings, load(tag));
        // 0x123456 prints as 1193046 and Invisible as the stub's 1, with the keys in sorted order
        // and none of the legacy keys set above.
        assertEquals("{Color=1193046, Invisible=1, Light=dark, Pass=animals, Redstone=7}", tag.toString());
    }

    @Test
    public void loadFallsBackToTheLegacyKeysAndReadsAMissingColourAsWhite() {
        assertEquals(DEFAULT, load(tag));
        tag.putBoolean("EmitLight", true);
        tag.putBoolean("EmitRedstone", true);
        tag.putBoolean("PassPlayer", true);
        // With no Color key the colour is white, not the 0 the stub tag reads; EmitLight gives
        // LIGHT, EmitRedstone gives 15 and PassPlayer gives PLAYERS.
        assertEquals(new GlassSettings(0xFFFFFF, LightMode.LIGHT, 15, PassMode.PLAYERS, false), load(tag));
        tag.putBoolean("PassEntity", true);
        tag.putString("Light", "dark");
        // The Light key wins over EmitLight, and PassPlayer together with PassEntity gives ALL.
        assertEquals(new GlassSettings(0xFFFFFF, LightMode.DARK, 15, PassMode.ALL, false), load(tag));
    }

    @Test
    public void modeNamesReadBackExactly() {
        for (LightMode mode : LightMode.values()) {
            assertEquals(mode, LightMode.byName(mode.serializedName()));
        }
        for (PassMode mode : PassMode.values()) {
            assertEquals(mode, PassMode.byName(mode.serializedName()));
        }
        // Lookups are case sensitive, and like unknown names and the ordinals 3 and -1, they fall
        // back to NONE.
        assertEquals(LightMode.NONE, LightMode.byName("LIGHT"));
        assertEquals(PassMode.NONE, PassMode.byName("nobody"));
        assertEquals(LightMode.NONE, LightMode.byOrdinal(3));
        assertEquals(PassMode.NONE, PassMode.byOrdinal(-1));
    }

    @Test
    public void eachPassModeLetsItsEntitiesAndNeverAMissingOne() {
        // In mode order: which of a player, an animal, an enemy and another entity each mode lets pass.
        List<String> expected = List.of("0000", "1111", "1000", "0111", "0100", "0010");
        for (PassMode mode : PassMode.values()) {
            String lets = "";
            for (Entity entity : List.of(new Player(), new Animal(), new Hostile(), new Entity())) {
                lets += mode.lets(entity) ? 1 : 0;
            }
            assertEquals(mode.name(), expected.get(mode.ordinal()), lets);
            assertFalse(mode.lets(null));
        }
    }

    /**
     * An entity marked as Enemy, for the third column.
     */
    private static final class Hostile extends Entity implements Enemy {}
}
