// Stand-in for Minecraft's Property: a block state property and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T> {
    private final List<T> possibleValues;

    @SafeVarargs
    public Property(T... possibleValues) {
        this.possibleValues = List.of(possibleValues);
    }

    public List<T> getPossibleValues() {
        return possibleValues;
    }
}
