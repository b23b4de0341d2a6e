/*
 * Holds a glass block's color, light mode, redstone strength, pass mode and invisibility as one
 * value whose compact constructor normalizes color and strength. save writes the current keys and
 * strips the legacy ones, while load reads each current key and falls back to its legacy
 * counterpart. Both enums round-trip through lowercase names and fall back to NONE on unknown
 * input, and PassMode.lets decides per entity whether it may pass.
 */
package com.github.ixlerio.glassential.blocks.entity;

import java.util.Locale;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * The settings of a colorable glass block as one immutable value.
 */
public record GlassSettings(
        int color,
        LightMode light,
        int redstone,
        PassMode pass,
        boolean invisible
) {
    /**
     * White, no light effect, no comparator signal, nothing passes, visible.
     */
    public static final GlassSettings DEFAULT = new GlassSettings(0xFFFFFF, LightMode.NONE, 0, PassMode.NONE, false);

    private static final String COLOR = "Color";
    private static final String LIGHT = "Light";
    private static final String REDSTONE = "Redstone";
    private static final String PASS = "Pass";
    private static final String INVISIBLE = "Invisible";

    public GlassSettings {
        // Keeps only the 24 RGB bits, so 0xFF123456 becomes 0x123456 and any alpha from a tag or
        // withColor is dropped.
        color &= 0xFFFFFF;
        // Clamps to the comparator range 0 to 15, so 20 becomes 15 and -3 becomes 0.
        redstone = Math.max(0, Math.min(15, redstone));
    }

    /**
     * Goes through the compact constructor, so newColor is masked too.
     */
    public GlassSettings withColor(int newColor) {
        return new GlassSettings(newColor, light, redstone, pass, invisible);
    }

    /** Writes the settings and removes the legacy keys. */
    public void save(CompoundTag tag) {
        tag.putInt(COLOR, color);
        tag.putString(LIGHT, light.serializedName());
        tag.putInt(REDSTONE, redstone);
        tag.putString(PASS, pass.serializedName());
        tag.putBoolean(INVISIBLE, invisible);
        // Legacy keys are dropped.
        tag.remove("EmitLight");
        tag.remove("EmitRedstone");
        tag.remove("PassPlayer");
        tag.remove("PassEntity");
    }

    /**
     * Reads the current keys, falling back to the legacy ones; a missing
     * color counts as white.
     */
    public static GlassSettings load(CompoundTag tag) {
        // Each setting checks its own key, so a tag holding some current and some legacy keys is
        // read correctly; legacy data cannot express DARK.
        LightMode light = tag.contains(LIGHT) ? LightMode.byName(tag.getString(LIGHT))
                : tag.getBoolean("EmitLight") ? LightMode.LIGHT : LightMode.NONE;
        // A legacy EmitRedstone flag becomes full strength 15 or 0.
        int redstone = tag.contains(REDSTONE) ? tag.getInt(REDSTONE)
                : tag.getBoolean("EmitRedstone") ? 15 : 0;
        PassMode pass = tag.contains(PASS) ? PassMode.byName(tag.getString(PASS))
                : PassMode.legacy(tag.getBoolean("PassPlayer"), tag.getBoolean("PassEntity"));
        // getInt yields 0 for a missing key, so without this check an old tag would load as black
        // instead of white.
        int color = tag.contains(COLOR) ? tag.getInt(COLOR) : 0xFFFFFF;
        return new GlassSettings(color, light, redstone, pass, tag.getBoolean(INVISIBLE));
    }

    /**
     * Whether the glass emits light, blocks it, or neither.
     */
    public enum LightMode {
        NONE,
        LIGHT,
        DARK;

        public String serializedName() {
            // Locale.ROOT keeps the lowercased names identical on every default locale, so saved
            // names always match byName.
            return name().toLowerCase(Locale.ROOT);
        }

        /** An unknown name counts as {@link #NONE}. */
        public static LightMode byName(String name) {
            for (LightMode mode : values()) {
                if (mode.serializedName().equals(name)) {
                    return mode;
                }
            }
            return NONE;
        }

        // Out-of-range ordinals count as NONE.
        public static LightMode byOrdinal(int ordinal) {
            // Bounds check: ordinal 3 or -1 yields NONE instead of throwing.
            return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : NONE;
        }
    }

    /**
     * Which entities pass through the glass without collision.
     */
    public enum PassMode {
        NONE,
        ALL,
        PLAYERS,
        NOT_PLAYERS,
        ANIMALS,
        HOSTILE;

        public String serializedName() {
            return name().toLowerCase(Locale.ROOT);
        }

        /**
         * Matching is exact and case-sensitive; any unmatched name falls back to NONE.
         */
        public static PassMode byName(String name) {
            for (PassMode mode : values()) {
                if (mode.serializedName().equals(name)) {
                    return mode;
                }
            }
            return NONE;
        }

        public static PassMode byOrdinal(int ordinal) {
            return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : NONE;
        }

        /** Maps the legacy pass toggles to a mode. */
        static PassMode legacy(boolean passPlayer, boolean passEntity) {
            // passEntity takes precedence, so both toggles set gives ALL.
            return passEntity ? ALL : passPlayer ? PLAYERS : NONE;
        }

        /** Whether the entity may pass; a missing entity never does. */
        public boolean lets(@Nullable Entity entity) {
            if (entity == null) {
                return false;
            }
            return switch (this) {
                case NONE -> false;
                case ALL -> true;
                case PLAYERS -> entity instanceof Player;
                // Matches every non-player entity, including items and projectiles.
                case NOT_PLAYERS -> !(entity instanceof Player);
                case ANIMALS -> entity instanceof Animal;
                // Enemy is an interface, so any entity class implementing it matches.
                case HOSTILE -> entity instanceof Enemy;
            };
        }
    }
}
