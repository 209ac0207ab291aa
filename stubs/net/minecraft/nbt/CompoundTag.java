// Stand-in for Minecraft's CompoundTag: named values saved with a block entity; a missing number reads 0.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public void put(String key, CompoundTag value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public void putInt(String key, int value) {
		tags.put(key, value);
	}

	public void putFloat(String key, float value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		// Only a stored boolean reads true here; Minecraft keeps booleans as bytes, so there a
		// nonzero number also reads true and getInt of a boolean gives 1.
		return tags.get(key) instanceof Boolean b && b;
	}

	public int getInt(String key) {
		return tags.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public float getFloat(String key) {
		return tags.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag c ? c.copy() : value));
		return copy;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
