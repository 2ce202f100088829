// Stand-in for Minecraft.
package net.minecraft.entity.player;

public class PlayerInventory {
	public void func_70296_d() {
		// Marks the inventory changed: nothing is saved here.
	}
}
