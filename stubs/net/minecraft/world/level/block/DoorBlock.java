// Stand-in for Minecraft's DoorBlock: a two-high block whose halves HALF tells apart.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;

public class DoorBlock extends Block {
    public static final Property<DoubleBlockHalf> HALF = new Property<>(DoubleBlockHalf.values());

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only HALF is added; Minecraft's door also adds facing, open, hinge and powered.
        builder.add(HALF);
    }
}
