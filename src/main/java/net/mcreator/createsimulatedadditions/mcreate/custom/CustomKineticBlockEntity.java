/*
 * Kinetic block entity that adds a Create scroll-value box, inactive until enabled, whose position
 * and tilt are kept in fields and read on every render. enableScrollValueOptionsWithIcons turns
 * the box into a picker over named, icon-backed options built by
 * CustomGeneratorKineticBlockEntity's static helpers. It calls scrollValue, so it needs
 * addBehaviours to have run first; both setters mark the block entity changed and push data to
 * clients only on the server.
 */
package net.mcreator.createsimulatedadditions.mcreate.custom;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.INamedIconOptions;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;
import com.simibubi.create.foundation.gui.AllIcons;

import dev.engine_room.flywheel.lib.transform.TransformStack;

import java.util.List;

import net.createmod.catnip.math.VecHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class CustomKineticBlockEntity extends KineticBlockEntity {
	/**
	 * null until addBehaviours runs.
	 */
	protected ScrollValueBehaviour scrollValue;
	private boolean scrollValueEnabled = false;
	private String[] scrollValueOptions = null;
	private String[] scrollValueIconNames = null;
	private String scrollValueIconClass = AllIcons.class.getSimpleName();
	/**
	 * voxelSpace works in sixteenths of a block, so (8, 15.5, 8) is (0.5, 0.96875, 0.5): centred,
	 * just under the top face.
	 */
	private Vec3 scrollValueBox = VecHelper.voxelSpace(8, 15.5f, 8);
	private float[] scrollValueRotation = {90.0f, 0.0f, 0.0f};

	public CustomKineticBlockEntity(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
		super(tileEntityTypeIn, pos, state);
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
		// The transform reads the fields on each call, so later setScrollValueTransform calls move
		// the box without rebuilding the behaviour.
		scrollValue = new ScrollValueBehaviour(Component.literal("Value"), this, new ValueBoxTransform() {
			@Override
			public Vec3 getLocalOffset(LevelAccessor level, BlockPos pos, BlockState state) {
				return scrollValueBox;
			}

			@Override
			public void rotate(LevelAccessor level, BlockPos pos, BlockState state, PoseStack ms) {
				TransformStack.of(ms).rotateXDegrees(scrollValueRotation[0]).rotateYDegrees(scrollValueRotation[1]).rotateZDegrees(scrollValueRotation[2]);
			}
		}) {
			@Override
			public ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult) {
				// Without options the normal numeric board is used.
				if (scrollValueOptions == null)
					return super.createBoard(player, hitResult);
				INamedIconOptions[] options = CustomGeneratorKineticBlockEntity.buildNamedIconOptions(scrollValueOptions, scrollValueIconNames, scrollValueIconClass);
				// The top value is the last option index, e.g. three options give a board from 0
				// to 2.
				return new ValueSettingsBoard(label, options.length - 1, 1, ImmutableList.of(Component.literal("Select")), new ValueSettingsFormatter.ScrollOptionSettingsFormatter(options));
			}
		}.between(-256, 256).onlyActiveWhen(() -> scrollValueEnabled);
		behaviours.add(scrollValue);
	}

	public void setScrollValueTransform(double boxX, double boxY, double boxZ, float rotationX, float rotationY, float rotationZ) {
		scrollValueBox = VecHelper.voxelSpace(boxX, boxY, boxZ);
		scrollValueRotation = new float[] {rotationX, rotationY, rotationZ};
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	public void enableScrollValueOptionsWithIcons(String label, String options, String icons, String iconClass, int defaultIndex) {
		// Splits on commas with any spacing around them, e.g. " a , b,c " gives a, b and c; an
		// empty string gives one empty option.
		scrollValueOptions = options.trim().split("\\s*,\\s*");
		scrollValueIconNames = icons.trim().split("\\s*,\\s*");
		scrollValueIconClass = CustomGeneratorKineticBlockEntity.normalizeIconClassName(iconClass);
		scrollValue.setLabel(Component.literal(label));
		scrollValue.between(0, Math.max(0, scrollValueOptions.length - 1));
		// Clamps the default into range, e.g. 5 with three options becomes 2 and -1 becomes 0.
		scrollValue.setValue(Math.max(0, Math.min(defaultIndex, scrollValueOptions.length - 1)));
		scrollValueEnabled = true;
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}
}
