// Stand-in for Minecraft's StateDefinition: only its Builder, which gathers a block's properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition {

    public static final class Builder<O, S> {
        private final Map<Property<?>, Object> values = new HashMap<>();

        /**
         * A repeated property is kept once; Minecraft's builder throws on duplicates.
         */
        public void add(Property<?>... properties) {
            for (Property<?> property : properties) {
                values.put(property, property.getPossibleValues().get(0));
            }
        }

        public BlockState firstState(Block block) {
            return new BlockState(block, values);
        }
    }
}
