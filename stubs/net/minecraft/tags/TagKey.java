// Stand-in for Minecraft's TagKey: a tag whose members are read from data/<namespace>/tags/<folder>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String folder, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new HashMap<>();

	public boolean contains(ResourceLocation id) {
		// Members are read from the file once per key and kept for the whole run, while the game
		// rebinds its tags on every data reload.
		return MEMBERS.computeIfAbsent(this, TagKey::load).contains(id);
	}

	private static Set<ResourceLocation> load(TagKey<?> tag) {
		Set<ResourceLocation> members = new HashSet<>();
		String file = "/data/" + tag.location.getNamespace() + "/tags/" + tag.folder + "/" + tag.location.getPath() + ".json";
		// An entry written as an object, which the game accepts, fails getAsString and ends in the
		// IllegalStateException below.
		try (InputStream in = TagKey.class.getResourceAsStream(file)) {
			if (in != null)
				for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
					members.add(ResourceLocation.parse(value.getAsString()));
		} catch (Exception e) {
			throw new IllegalStateException("Bad tag file " + file, e);
		}
		return members;
	}
}
