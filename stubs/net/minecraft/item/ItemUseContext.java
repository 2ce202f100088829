// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;

public class ItemUseContext {
	private final PlayerEntity player;
	private final Hand hand;
	public ItemUseContext(PlayerEntity player, Hand hand) {
		this.player = player;
		this.hand = hand;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	/**
	 * Reads the hand again on each call, while Minecraft's context keeps the stack it took when it
	 * was built.
	 */
	public ItemStack func_195996_i() {
		return player.func_184586_b(hand);
	}
}
