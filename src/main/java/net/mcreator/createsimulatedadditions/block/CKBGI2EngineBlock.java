/*
 * Defines a facing-dependent kinetic block that owns a CKBGI2EngineBlockEntity. At construction it
 * precomputes one outline shape per block state, chosen by the FACING value, and getShape only
 * reads that map. Placement sets FACING opposite to where the placer looks. Block events are
 * forwarded to the block entity, and when a different block replaces this one, the entity's
 * inventory is dropped and comparators nearby are updated. The block lets light pass through
 * unchanged.
 */
package net.mcreator.createsimulatedadditions.block;

import com.google.common.collect.ImmutableMap;
import com.simibubi.create.foundation.block.IBE;

import net.mcreator.createsimulatedadditions.block.entity.CKBGI2EngineBlockEntity;
import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModBlockEntities;
import net.mcreator.createsimulatedadditions.mcreate.custom.CustomDirectionalKineticBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Through IBE the block is tied to its block entity class and registered type, which
 * getBlockEntityClass and getBlockEntityType return below.
 */
public class CKBGI2EngineBlock extends CustomDirectionalKineticBlock implements IBE<CKBGI2EngineBlockEntity> {

    // props
    public static final DirectionProperty FACING = DirectionalBlock.FACING;
    /**
     * Field initializers run after the superclass constructor returns, so the state definition
     * already exists here. The map gets one entry for every state it holds, including states that
     * differ only in properties added by the superclass.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();
    /**
     * Hardness is 5 and blast resistance is 6. Drops need the correct tool, the block does not
     * occlude its neighbours, and it never conducts redstone.
     */
    public CKBGI2EngineBlock() {
        super(BlockBehaviour.Properties
                .of()
                .sound(SoundType.COPPER)
                .strength(5f, 6f)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false));

        // Only FACING is set explicitly; any other property keeps whatever value the state
        // definition's any() picked.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
        // getShapeForEachState calls the lambda once per state and collects the results into an
        // immutable map. Coordinates are in sixteenths of a block, so box(1, 0.075, 1, 8, 2.075,
        // 15) spans x 0.0625 to 0.5 and z 0.0625 to 0.9375.
        return getShapeForEachState(state -> {
            VoxelShape shape = null;
            // NORTH, EAST, WEST, UP and DOWN each have a case, so with a six-value direction
            // property the default branch is reached only for SOUTH.
            switch (state.getValue(FACING)) {
                case NORTH -> {
                    shape = Shapes.or(
                            box(1, 0.075, 1, 8, 2.075, 15),
                            box(8, 0.075, 1, 15, 2.075, 15),
                            box(3, 2, 1, 13, 5, 15),
                            box(4, 5, 1, 12, 12, 15),
                            box(0, 0, 12, 4, 4, 16),
                            box(0, 0, 0, 4, 4, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(12, 0, 12, 16, 4, 16),
                            box(5.5, 10.5, 2, 10.5, 16.5, 7),
                            box(5.5, 10.5, 9, 10.5, 16.5, 14)
                    );
                }
                case EAST -> {
                    shape = Shapes.or(
                            box(1, 0.075, 1, 15, 2.075, 8),
                            box(1, 0.075, 8, 15, 2.075, 15),
                            box(1, 2, 3, 15, 5, 13),
                            box(1, 5, 4, 15, 12, 12),
                            box(0, 0, 0, 4, 4, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(12, 0, 12, 16, 4, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(9, 10.5, 5.5, 14, 16.5, 10.5),
                            box(2, 10.5, 5.5, 7, 16.5, 10.5)
                    );
                }
                case WEST -> {
                    shape = Shapes.or(
                            box(1, 0.075, 8, 15, 2.075, 15),
                            box(1, 0.075, 1, 15, 2.075, 8),
                            box(1, 2, 3, 15, 5, 13),
                            box(1, 5, 4, 15, 12, 12),
                            box(12, 0, 12, 16, 4, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(0, 0, 0, 4, 4, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(2, 10.5, 5.5, 7, 16.5, 10.5),
                            box(9, 10.5, 5.5, 14, 16.5, 10.5)
                    );
                }
                // For UP the two base plates lie against the north face, at z 0.075 to 2.075,
                // instead of on the floor.
                case UP -> {
                    shape = Shapes.or(
                            box(1, 1, 0.075, 8, 15, 2.075),
                            box(8, 1, 0.075, 15, 15, 2.075),
                            box(3, 1, 2, 13, 15, 5),
                            box(4, 1, 5, 12, 15, 12),
                            box(0, 0, 0, 4, 4, 4),
                            box(0, 12, 0, 4, 16, 4),
                            box(12, 12, 0, 16, 16, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(5.5, 9, 10.5, 10.5, 14, 16.5),
                            box(5.5, 2, 10.5, 10.5, 7, 16.5)
                    );
                }
                // For DOWN the base plates lie against the south face at z 13.925 to 15.925. The
                // last two boxes start at z -0.5, so they reach half a pixel past the block's
                // north face.
                case DOWN -> {
                    shape = Shapes.or(
                            box(1, 1, 13.925, 8, 15, 15.925),
                            box(8, 1, 13.925, 15, 15, 15.925),
                            box(3, 1, 11, 13, 15, 14),
                            box(4, 1, 4, 12, 15, 11),
                            box(0, 12, 12, 4, 16, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(12, 0, 12, 16, 4, 16),
                            box(12, 12, 12, 16, 16, 16),
                            box(5.5, 2, -0.5, 10.5, 7, 5.5),
                            box(5.5, 9, -0.5, 10.5, 14, 5.5)
                    );
                }
                // SOUTH uses exactly the same ten boxes as NORTH, only listed in a different
                // order, because every NORTH box is symmetric about z = 8.
                default -> {
                    shape = Shapes.or(
                            box(8, 0.075, 1, 15, 2.075, 15),
                            box(1, 0.075, 1, 8, 2.075, 15),
                            box(3, 2, 1, 13, 5, 15),
                            box(4, 5, 1, 12, 12, 15),
                            box(12, 0, 0, 16, 4, 4),
                            box(12, 0, 12, 16, 4, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(0, 0, 0, 4, 4, 4),
                            box(5.5, 10.5, 9, 10.5, 16.5, 14),
                            box(5.5, 10.5, 2, 10.5, 16.5, 7)
                    );
                }
            }
            // Every direction reaches a branch that assigns shape, so the map never receives the
            // initial null.
            return shape;
        });
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // This is a plain lookup. Every state of this block's state definition has an entry, so
        // the result is present for each of them.
        return shapes.get(state);
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        // Together with the zero light block value below, sky light and block light cross this
        // block without reduction.
        return true;
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The empty visual shape is independent of the outline returned by getShape, which still
        // uses the precomputed boxes.
        return Shapes.empty();
    }


    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Superclass properties are registered first, and FACING is then added to the same
        // builder.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The block faces back toward the placer. For example, looking north places it facing
        // SOUTH, and looking down places it facing UP.
        return super.getStateForPlacement(context).setValue(FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    public MenuProvider getMenuProvider(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity tileEntity = worldIn.getBlockEntity(pos);
        // A missing block entity also fails the instanceof test, so null is returned in that case
        // too.
        return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
    }

    @Override
    public Class<CKBGI2EngineBlockEntity> getBlockEntityClass() {
        return CKBGI2EngineBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends CKBGI2EngineBlockEntity> getBlockEntityType() {
        return CreateSimulatedAdditionsModBlockEntities.CKBGI_2_ENGINE.get();
    }

    @Override
    public boolean triggerEvent(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // The superclass result is discarded; the returned value comes only from the block entity.
        super.triggerEvent(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        // Returns false when no block entity exists at pos.
        return blockEntity == null ? false : blockEntity.triggerEvent(eventID, eventParam);
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Changes that keep the same block, such as a new FACING value, skip this whole branch,
        // including the superclass call.
        if (state.getBlock() != newState.getBlock()) {
            BlockEntity blockEntity = world.getBlockEntity(pos);
            if (blockEntity instanceof CKBGI2EngineBlockEntity be) {
                // The block entity is passed as the container, so its items are spilled into the
                // world at pos.
                Containers.dropContents(world, pos, be);
                // Lets comparators reading this position recompute their signal after the contents
                // are dropped.
                world.updateNeighbourForOutputSignal(pos, this);
            }
            // Runs after the drop, so the block entity is still available when its items are read.
            super.onRemove(state, world, pos, newState, isMoving);
        }
    }
}
