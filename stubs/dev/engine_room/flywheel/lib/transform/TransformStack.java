// Stand-in for Flywheel's TransformStack: rotates a PoseStack's matrix, in degrees.
package dev.engine_room.flywheel.lib.transform;

import com.mojang.blaze3d.vertex.PoseStack;

public final class TransformStack {
	private final PoseStack poseStack;

	private TransformStack(PoseStack poseStack) {
		this.poseStack = poseStack;
	}

	public static TransformStack of(PoseStack poseStack) {
		return new TransformStack(poseStack);
	}

	/**
	 * Only the pose matrix turns here; Flywheel's rotations also turn the normal matrix.
	 */
	public TransformStack rotateXDegrees(float degrees) {
		poseStack.last().pose().rotateX((float) Math.toRadians(degrees));
		return this;
	}

	public TransformStack rotateYDegrees(float degrees) {
		poseStack.last().pose().rotateY((float) Math.toRadians(degrees));
		return this;
	}

	public TransformStack rotateZDegrees(float degrees) {
		poseStack.last().pose().rotateZ((float) Math.toRadians(degrees));
		return this;
	}
}
