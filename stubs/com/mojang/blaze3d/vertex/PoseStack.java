// Stand-in for Mojang's PoseStack: a stack of transforms, kept as JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(new Matrix4f()));
	}

	public void pushPose() {
		poses.push(last().copy());
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(float x, float y, float z) {
		last().pose().translate(x, y, z);
	}

	public Pose last() {
		return poses.peek();
	}

	/**
	 * Unlike Mojang's Pose, this one carries no normal matrix.
	 */
	public record Pose(Matrix4f pose) {
		public Pose copy() {
			return new Pose(new Matrix4f(pose));
		}
	}
}
