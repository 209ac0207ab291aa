// Stand-in for Minecraft's MenuProvider: a block entity that opens a menu.
package net.minecraft.world;

public interface MenuProvider {
}
