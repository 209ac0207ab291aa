/*
 * Sets up a newly placed block that carries the v4_engine block tag. It resets the output of a
 * generator block entity, and on the server stores RotSpeed 32, RotStress 128 and
 * FuelConsumptionMultiplier 2 in its persistent data, then pushes a block update. It then places
 * the scroll-value widget on the face given by the block's facing or axis property and turns it
 * into a three-option rotation direction selector with icons. The block entity is looked up again
 * at each step rather than kept in a variable.
 */
package net.mcreator.createsimulatedadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import net.mcreator.createsimulatedadditions.mcreate.custom.CustomKineticBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class CKBGV4EngineBlockAddedProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Block coordinates are widened to doubles; the event is passed on, but the private
		// overload never reads it.
		execute(event,event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getState());
	}

	/**
	 * Entry point for callers without an event; since the event is unused below, it does the same
	 * setup as a placement.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		execute(null, world, x, y, z, blockstate);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Only blocks carrying the v4_engine block tag are configured; any other placement leaves
		// the world untouched.
		if (blockstate.is(BlockTags.create(ResourceLocation.parse("create_simulated_additions:v4_engine")))) {
			// Capacity and speed are reset only when the block entity is the generator type; a
			// plain kinetic entity skips both.
			if (world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z)) instanceof CustomGeneratorKineticBlockEntity blockEntity) {
				blockEntity.setGeneratedCapacity(0);
			}
			if (world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z)) instanceof CustomGeneratorKineticBlockEntity blockEntity) {
				blockEntity.setGeneratedSpeed(0);
			}
			// The persistent values are written on the server only, and the block update then
			// carries the change to clients.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null) {
					// The goggle tooltip procedures read FuelConsumptionMultiplier back and divide
					// the stored fuel's burn time by it, so a value of 2 halves their estimate.
					_blockEntity.getPersistentData().putDouble("RotSpeed", 32);
					_blockEntity.getPersistentData().putDouble("RotStress", 128);
					_blockEntity.getPersistentData().putDouble("FuelConsumptionMultiplier", 2);
				}
				// Old and new state are the same; flag 3 both notifies neighbours and sends the
				// block to clients.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Each face puts the scroll value on the side the block points to. It is 15.1 on the
			// positive end of that axis (UP, EAST, SOUTH), 0.9 on the negative end (DOWN, WEST,
			// NORTH), and 8 on the other two axes; the last three numbers differ per face.
			if (getDirectionFromBlockState(blockstate) == Direction.UP) {
				BlockEntity _tem = world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z));
				// Both block entity types are tried in turn because either may back this block; at
				// most one branch can match.
				if (_tem instanceof CustomKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 15.1, 8, 90, 0, 0);
				} else if (_tem instanceof CustomGeneratorKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 15.1, 8, 90, 0, 0);
				}
			}
			// A block oriented by an axis property only yields UP, EAST or SOUTH, so this branch
			// and the WEST and NORTH ones are reached through a facing property; NORTH is also the
			// fallback.
			if (getDirectionFromBlockState(blockstate) == Direction.DOWN) {
				BlockEntity _tem = world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z));
				if (_tem instanceof CustomKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 0.9, 8, 90, 180, 180);
				} else if (_tem instanceof CustomGeneratorKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 0.9, 8, 90, 180, 180);
				}
			}
			if (getDirectionFromBlockState(blockstate) == Direction.EAST) {
				BlockEntity _tem = world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z));
				if (_tem instanceof CustomKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(15.1, 8, 8, 90, 270, 90);
				} else if (_tem instanceof CustomGeneratorKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(15.1, 8, 8, 90, 270, 90);
				}
			}
			if (getDirectionFromBlockState(blockstate) == Direction.WEST) {
				BlockEntity _tem = world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z));
				if (_tem instanceof CustomKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(0.9, 8, 8, 90, 90, 270);
				} else if (_tem instanceof CustomGeneratorKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(0.9, 8, 8, 90, 90, 270);
				}
			}
			if (getDirectionFromBlockState(blockstate) == Direction.NORTH) {
				BlockEntity _tem = world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z));
				if (_tem instanceof CustomKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 8, 0.9, 180, 180, 180);
				} else if (_tem instanceof CustomGeneratorKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 8, 0.9, 180, 180, 180);
				}
			}
			if (getDirectionFromBlockState(blockstate) == Direction.SOUTH) {
				BlockEntity _tem = world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z));
				if (_tem instanceof CustomKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 8, 15.1, 180, 0, 180);
				} else if (_tem instanceof CustomGeneratorKineticBlockEntity blockEntity) {
					blockEntity.setScrollValueTransform(8, 8, 15.1, 180, 0, 180);
				}
			}

			// Three comma-separated labels are paired by position with three icon names, which are
			// looked up in the named icon class.
			BlockEntity entity = world.getBlockEntity(new BlockPos((int) x, (int) y, (int) z));
			if(entity instanceof CustomKineticBlockEntity blockEntity) {
				blockEntity.enableScrollValueOptionsWithIcons("Rotation Direction", "Clockwise,Neutral,Counter-Clockwise", "I_CLOCKWISE,I_NEUTRAL,I_COUNTERCLOCKWISE", "net.mcreator.createsimulatedadditions.AdditionsIcons", 0);
			} else if(entity instanceof CustomGeneratorKineticBlockEntity blockEntity) {
				blockEntity.enableScrollValueOptionsWithIcons("Rotation Direction", "Clockwise,Neutral,Counter-Clockwise", "I_CLOCKWISE,I_NEUTRAL,I_COUNTERCLOCKWISE", "net.mcreator.createsimulatedadditions.AdditionsIcons", 0);
			}
		}
	}

	/**
	 * Resolves a direction from the state's own properties, preferring facing over axis and ending
	 * at NORTH.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		// First the property with the name "facing"
		Property<?> property = getPropertyByName(blockState, "facing");
		if (property instanceof DirectionProperty directionProperty) {
			return blockState.getValue(directionProperty);
		}
		// If no property "facing" exists, search for the property "axis"
		property = getPropertyByName(blockState, "axis");
		// The raw enum property is accepted only if its first possible value is an axis; that axis
		// maps to its positive direction, so X gives EAST, Y gives UP and Z gives SOUTH.
		if (property instanceof EnumProperty enumProperty) {
			if (enumProperty.getPossibleValues().toArray()[0] instanceof Direction.Axis) {
				return Direction.fromAxisAndDirection((Direction.Axis) blockState.getValue(enumProperty), Direction.AxisDirection.POSITIVE);
			}
		}
		// Fallback: Return "north" if no relevant property is found
		return Direction.NORTH;
	}

	/**
	 * Linear search by property name; it returns null when nothing matches, which fails both
	 * instanceof checks in the caller.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
