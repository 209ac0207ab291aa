// Stand-in for Minecraft's VoxelShape: a block's shape as a list of boxes, in blocks.
package net.minecraft.world.phys.shapes;

import java.util.List;

public final class VoxelShape {
	final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public boolean isEmpty() {
		return boxes.isEmpty();
	}

	// the box count and the bounds, in pixels
	@Override
	public String toString() {
		if (isEmpty())
			return "empty";
		double[] bounds = boxes.get(0).clone();
		for (double[] box : boxes)
			for (int i = 0; i < 6; i++)
				bounds[i] = i < 3 ? Math.min(bounds[i], box[i]) : Math.max(bounds[i], box[i]);
		StringBuilder text = new StringBuilder(boxes.size() + " boxes within");
		for (double value : bounds)
			text.append(' ').append(value * 16);
		return text.toString();
	}
}
