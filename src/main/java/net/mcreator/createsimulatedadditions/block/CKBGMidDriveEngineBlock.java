/*
 * Defines a directional kinetic block backed by a CKBGMidDriveEngineBlockEntity. When the block is
 * built, one outline per block state is computed from FACING and cached, and getShape answers from
 * that cache. Placement orients the block back toward the player. Block events are handed to the
 * block entity. When the block is swapped for another block, the entity's items drop and
 * comparator neighbours are told to recompute. Light passes through the block without being
 * reduced.
 */
package net.mcreator.createsimulatedadditions.block;

import com.google.common.collect.ImmutableMap;
import com.simibubi.create.foundation.block.IBE;

import net.mcreator.createsimulatedadditions.block.entity.CKBGMidDriveEngineBlockEntity;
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
 * IBE links this block to CKBGMidDriveEngineBlockEntity; the class and registered type are
 * supplied by the two getters further down.
 */
public class CKBGMidDriveEngineBlock extends CustomDirectionalKineticBlock implements IBE<CKBGMidDriveEngineBlockEntity> {

    // props
    public static final DirectionProperty FACING = DirectionalBlock.FACING;
    /**
     * Initialised after the superclass constructor has built the state definition, so makeShapes
     * sees every state, whatever other properties the superclass contributes.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();
    /**
     * Hardness is 5 and blast resistance is 6. The correct tool is needed for drops, neighbours
     * are not occluded, and redstone never conducts through it.
     */
    public CKBGMidDriveEngineBlock() {
        super(BlockBehaviour.Properties
                .of()
                .sound(SoundType.COPPER)
                .strength(5f, 6f)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false));

        // FACING starts at NORTH; other properties stay at the values any() chose.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
        // Each facing yields 17 boxes in sixteenths of a block, merged with Shapes.or. For
        // example, box(3, 0, 6, 13, 13, 10) covers x 0.1875 to 0.8125, y 0 to 0.8125 and z 0.375
        // to 0.625.
        return getShapeForEachState(state -> {
            VoxelShape shape = null;
            // Five directions are listed explicitly, so with six possible FACING values the
            // default branch handles only SOUTH.
            switch (state.getValue(FACING)) {
                case NORTH -> {
                    // For NORTH, four floor plates leave a gap from z 6 to 10. The central box
                    // fills that gap from the floor up to y 13. Four 4 by 4 feet sit in the
                    // corners, and two thin upright strips sit at z 14 to 16.
                    shape = Shapes.or(
                            box(1, 0.075, 10, 8, 2.075, 15),
                            box(8, 0.075, 10, 15, 2.075, 15),
                            box(8, 0.075, 1, 15, 2.075, 6),
                            box(1, 0.075, 1, 8, 2.075, 6),
                            box(0, 5, 0, 2, 7, 4),
                            box(0, 5, 12, 2, 7, 16),
                            box(14, 5, 12, 16, 7, 16),
                            box(14, 5, 0, 16, 7, 4),
                            box(3, 2, 2, 13, 13, 6),
                            box(3, 2, 10, 13, 13, 15),
                            box(0, 0, 12, 4, 4, 16),
                            box(0, 0, 0, 4, 4, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(12, 0, 12, 16, 4, 16),
                            box(9, 3, 14, 11, 14, 16),
                            box(5, 3, 14, 7, 14, 16),
                            box(3, 0, 6, 13, 13, 10)
                    );
                }
                // EAST matches WEST mirrored across x = 8: a box from x1 to x2 becomes 16 − x2 to
                // 16 − x1. For example, WEST's strips at x 14 to 16 appear here at x 0 to 2.
                case EAST -> {
                    shape = Shapes.or(
                            box(1, 0.075, 1, 6, 2.075, 8),
                            box(1, 0.075, 8, 6, 2.075, 15),
                            box(10, 0.075, 8, 15, 2.075, 15),
                            box(10, 0.075, 1, 15, 2.075, 8),
                            box(12, 5, 0, 16, 7, 2),
                            box(0, 5, 0, 4, 7, 2),
                            box(0, 5, 14, 4, 7, 16),
                            box(12, 5, 14, 16, 7, 16),
                            box(10, 2, 3, 14, 13, 13),
                            box(1, 2, 3, 6, 13, 13),
                            box(0, 0, 0, 4, 4, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(12, 0, 12, 16, 4, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(0, 3, 9, 2, 14, 11),
                            box(0, 3, 5, 2, 14, 7),
                            box(6, 0, 3, 10, 13, 13)
                    );
                }
                case WEST -> {
                    shape = Shapes.or(
                            box(10, 0.075, 8, 15, 2.075, 15),
                            box(10, 0.075, 1, 15, 2.075, 8),
                            box(1, 0.075, 1, 6, 2.075, 8),
                            box(1, 0.075, 8, 6, 2.075, 15),
                            box(0, 5, 14, 4, 7, 16),
                            box(12, 5, 14, 16, 7, 16),
                            box(12, 5, 0, 16, 7, 2),
                            box(0, 5, 0, 4, 7, 2),
                            box(2, 2, 3, 6, 13, 13),
                            box(10, 2, 3, 15, 13, 13),
                            box(12, 0, 12, 16, 4, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(0, 0, 0, 4, 4, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(14, 3, 5, 16, 14, 7),
                            box(14, 3, 9, 16, 14, 11),
                            box(6, 0, 3, 10, 13, 13)
                    );
                }
                // For UP the floor plates move onto the north face at z 0.075 to 2.075, split into
                // y 1 to 6 and y 10 to 15. The central box lies between them at y 6 to 10.
                case UP -> {
                    shape = Shapes.or(
                            box(1, 1, 0.075, 8, 6, 2.075),
                            box(8, 1, 0.075, 15, 6, 2.075),
                            box(8, 10, 0.075, 15, 15, 2.075),
                            box(1, 10, 0.075, 8, 15, 2.075),
                            box(0, 12, 5, 2, 16, 7),
                            box(0, 0, 5, 2, 4, 7),
                            box(14, 0, 5, 16, 4, 7),
                            box(14, 12, 5, 16, 16, 7),
                            box(3, 10, 2, 13, 14, 13),
                            box(3, 1, 2, 13, 6, 13),
                            box(0, 0, 0, 4, 4, 4),
                            box(0, 12, 0, 4, 16, 4),
                            box(12, 12, 0, 16, 16, 4),
                            box(12, 0, 0, 16, 4, 4),
                            box(9, 0, 3, 11, 2, 14),
                            box(5, 0, 3, 7, 2, 14),
                            box(3, 6, 0, 13, 10, 13)
                    );
                }
                // For DOWN the plates lie against the south face at z 13.925 to 15.925, and the
                // central box runs from z 3 all the way to the south face at z 16.
                case DOWN -> {
                    shape = Shapes.or(
                            box(1, 10, 13.925, 8, 15, 15.925),
                            box(8, 10, 13.925, 15, 15, 15.925),
                            box(8, 1, 13.925, 15, 6, 15.925),
                            box(1, 1, 13.925, 8, 6, 15.925),
                            box(0, 0, 9, 2, 4, 11),
                            box(0, 12, 9, 2, 16, 11),
                            box(14, 12, 9, 16, 16, 11),
                            box(14, 0, 9, 16, 4, 11),
                            box(3, 2, 3, 13, 6, 14),
                            box(3, 10, 3, 13, 15, 14),
                            box(0, 12, 12, 4, 16, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(12, 0, 12, 16, 4, 16),
                            box(12, 12, 12, 16, 16, 16),
                            box(9, 14, 2, 11, 16, 13),
                            box(5, 14, 2, 7, 16, 13),
                            box(3, 6, 3, 13, 10, 16)
                    );
                }
                // SOUTH mirrors NORTH across z = 8: a box from z1 to z2 becomes 16 − z2 to 16 −
                // z1. For example, NORTH's housing at z 10 to 15 appears here at z 1 to 6.
                default -> {
                    shape = Shapes.or(
                            box(8, 0.075, 1, 15, 2.075, 6),
                            box(1, 0.075, 1, 8, 2.075, 6),
                            box(1, 0.075, 10, 8, 2.075, 15),
                            box(8, 0.075, 10, 15, 2.075, 15),
                            box(14, 5, 12, 16, 7, 16),
                            box(14, 5, 0, 16, 7, 4),
                            box(0, 5, 0, 2, 7, 4),
                            box(0, 5, 12, 2, 7, 16),
                            box(3, 2, 10, 13, 13, 14),
                            box(3, 2, 1, 13, 13, 6),
                            box(12, 0, 0, 16, 4, 4),
                            box(12, 0, 12, 16, 4, 16),
                            box(0, 0, 12, 4, 4, 16),
                            box(0, 0, 0, 4, 4, 4),
                            box(5, 3, 0, 7, 14, 2),
                            box(9, 3, 0, 11, 14, 2),
                            box(3, 0, 6, 13, 13, 10)
                    );
                }
            }
            // Every direction assigns shape before this point, so no null value reaches the map.
            return shape;
        });
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Cached lookup with no geometry work per call; each state of this block has an entry.
        return shapes.get(state);
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        // Along with the zero returned below, sky light and block light pass through this block
        // unchanged.
        return true;
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty even though getShape returns the full set of boxes; the two
        // are computed independently.
        return Shapes.empty();
    }


    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is added after the superclass properties in the same builder.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Uses the opposite of the nearest looking direction. For example, a player looking east
        // places the block facing WEST.
        return super.getStateForPlacement(context).setValue(FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    public MenuProvider getMenuProvider(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity tileEntity = worldIn.getBlockEntity(pos);
        // When no block entity exists, the instanceof test fails and null is returned.
        return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
    }

    @Override
    public Class<CKBGMidDriveEngineBlockEntity> getBlockEntityClass() {
        // Must match the type returned by getBlockEntityType so that IBE can cast the entity it
        // finds.
        return CKBGMidDriveEngineBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends CKBGMidDriveEngineBlockEntity> getBlockEntityType() {
        return CreateSimulatedAdditionsModBlockEntities.CKBG_MID_DRIVE_ENGINE.get();
    }

    @Override
    public boolean triggerEvent(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // The superclass result is ignored; only the block entity's answer is returned.
        super.triggerEvent(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.getBlockEntity(pos);
        // Returns false when pos holds no block entity; otherwise the event id and parameter are
        // passed on unchanged.
        return blockEntity == null ? false : blockEntity.triggerEvent(eventID, eventParam);
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // A state change that keeps this block, such as rotating FACING, skips the drop, the
        // comparator update and the superclass call.
        if (state.getBlock() != newState.getBlock()) {
            BlockEntity blockEntity = world.getBlockEntity(pos);
            if (blockEntity instanceof CKBGMidDriveEngineBlockEntity be) {
                // The block entity serves as the container here, so every item it holds is spawned
                // into the world at pos.
                Containers.dropContents(world, pos, be);
                // Comparators reading this position recompute their signal now that the inventory
                // has been emptied.
                world.updateNeighbourForOutputSignal(pos, this);
            }
            // Called last, so the block entity is still readable while its contents are dropped.
            super.onRemove(state, world, pos, newState, isMoving);
        }
    }
}
