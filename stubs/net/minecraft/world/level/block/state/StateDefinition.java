// Stand-in for Minecraft's StateDefinition: only its Builder, which gathers a block's properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition {

    private StateDefinition() {}

    public static final class Builder<O, S> {
        private final Map<Property<?>, Object> firstValues = new HashMap<>();

        public void add(Property<?>... properties) {
            for (Property<?> property : properties) {
                firstValues.put(property, property.getPossibleValues().get(0));
            }
        }

        /** Each property at its first possible value, which a new block's state starts with. */
        public Map<Property<?>, Object> firstValues() {
            return firstValues;
        }
    }
}
