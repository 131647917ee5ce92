// Stand-in for Minecraft's LivingEntity (not served here).
package net.minecraft.world.entity;

public class LivingEntity {
	private int getCurrentSwingDuration() { return 6; }
}
