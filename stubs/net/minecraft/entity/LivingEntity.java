// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class LivingEntity extends Entity {
	private ItemStack mainHand = ItemStack.field_190927_a, offHand = ItemStack.field_190927_a;

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? mainHand : offHand;
	}

	public ItemStack func_184592_cb() {
		return offHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public void func_213361_c(EquipmentSlotType slot) {
		// The break animation: nothing is drawn here.
	}

	/**
	 * Ticks the two held stacks of any entity; Minecraft ticks inventory items for players only.
	 */
	public void func_70071_h_() {
		ItemStack[] held = {mainHand, offHand};
		for (int slot = 0; slot < held.length; slot++)
			if (held[slot].func_77973_b() != null)
				held[slot].func_77973_b().func_77663_a(held[slot], field_70170_p, this, slot, slot == 0);
	}
}
