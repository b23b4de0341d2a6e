// Stand-in for Minecraft's BooleanProperty: true first, then false.
package net.minecraft.world.level.block.state.properties;

public final class BooleanProperty extends Property<Boolean> {

    private BooleanProperty() {
        super(true, false);
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty();
    }
}
