/*
 * A directional kinetic block whose only shaft points along FACING, backed by the engine block
 * entity that holds one fuel slot. Placement turns FACING toward the placing player, block events
 * and the menu are handed to the block entity, and breaking the block drops whatever the slot
 * holds.
 */
package net.mcreator.createsimulatedadditions.block;

import com.simibubi.create.foundation.block.IBE;

import net.mcreator.createsimulatedadditions.block.entity.CKBGV4EngineBlockEntity;
import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModBlockEntities;
import net.mcreator.createsimulatedadditions.mcreate.custom.CustomDirectionalKineticBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class CKBGV4EngineBlock extends CustomDirectionalKineticBlock implements IBE<CKBGV4EngineBlockEntity> {

    // props
    public static final DirectionProperty FACING = DirectionalBlock.FACING;
    public CKBGV4EngineBlock() {
        // noOcclusion stops this block from hiding the faces of its neighbours, and the
        // isRedstoneConductor lambda keeps redstone power from passing through it.
        super(BlockBehaviour.Properties
                .of()
                .sound(SoundType.COPPER)
                .strength(5f, 6f)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false));

        // NORTH is only the start value; getStateForPlacement replaces it.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent override adds nothing, so FACING is declared here exactly once.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Looking north places the block facing south, so its shaft points back toward the player.
        return super.getStateForPlacement(context).setValue(FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    public MenuProvider getMenuProvider(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity tileEntity = worldIn.getBlockEntity(pos);
        // null when the block entity is missing or is not a MenuProvider.
        return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
    }

    @Override
    public Class<CKBGV4EngineBlockEntity> getBlockEntityClass() {
        return CKBGV4EngineBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends CKBGV4EngineBlockEntity> getBlockEntityType() {
        return CreateSimulatedAdditionsModBlockEntities.CKBGV_4_ENGINE.get();
    }

    @Override
    public boolean triggerEvent(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // The parent's result is ignored; the answer comes from the block entity, or false when
        // there is none.
        super.triggerEvent(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        return blockEntity == null ? false : blockEntity.triggerEvent(eventID, eventParam);
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself is replaced, not when only its state changes, such as a
        // new FACING.
        if (state.getBlock() != newState.getBlock()) {
            BlockEntity blockEntity = world.getBlockEntity(pos);
            if (blockEntity instanceof CKBGV4EngineBlockEntity be) {
                Containers.dropContents(world, pos, be);
                // Lets comparators and other output-signal readers beside it re-read after the
                // drop.
                world.updateNeighbourForOutputSignal(pos, this);
            }
            super.onRemove(state, world, pos, newState, isMoving);
        }
    }
}
